/*
 * A reusable callback that sets a Remote Config settings builder's minimum fetch interval to one
 * hour.
 */
package app.locker.common.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FetchIntervalConfigurator : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    companion object {
        @JvmField
        val instance = FetchIntervalConfigurator()
    }

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // 60 * 60 gives 3600 seconds.
        builder.setMinimumFetchIntervalInSeconds(60L * 60)
    }
}

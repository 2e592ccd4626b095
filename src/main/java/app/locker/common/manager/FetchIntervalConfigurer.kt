/*
 * Sets a Firebase Remote Config settings builder's minimum fetch interval to one hour, which is
 * 3600 seconds.
 */
package app.locker.common.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

val FetchIntervalConfigurer: (FirebaseRemoteConfigSettings.Builder) -> Unit = {
    it.setMinimumFetchIntervalInSeconds(
        TimeUnit.HOURS.toSeconds(1)
    )
}

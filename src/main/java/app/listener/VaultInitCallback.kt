package app.listener

import app.coroutine.launchWithContext
import app.locker.android.app.main.NewVaultFragment
import app.preferences.PreferenceStore
import drive.http.Cancellable

class VaultInitCallback(private val fragment: NewVaultFragment) : Cancellable {
    override fun cancel() {
        if (fragment.context == null) {
            return
        }
        val preferenceStorage = PreferenceStore.storage
        val context = fragment.context!!
        val errorMessage: String? = null
        preferenceStorage.putString2(context, errorMessage)
        launchWithContext(fragment.context) {
            fragment.fetchDiskInfo()
        }
    }
}

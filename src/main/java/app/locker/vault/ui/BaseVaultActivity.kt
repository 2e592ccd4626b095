/*
 * Gives vault screens a shared way to guard an action on the vault's LocalDataFileKit. The kit
 * comes from the application's registry, and while it reports isRunning the action waits behind a
 * confirm dialog.
 */
package app.locker.vault.ui

import app.locker.common.ui.BaseActivity
import app.locker.vault.R
import app.locker.vault.VaultApplication
import app.ui.rating.FileDeleteDialog
import app.functional.LocalDataFileKit

abstract class BaseVaultActivity : BaseActivity() {

    // Runs block at once, or only after the user confirms the tips dialog
    fun showTipsDialog(messRes: Int, confirmRes: Int, block: LocalDataFileKit.() -> Unit) {
        val repository = getRepository(application as VaultApplication)
        if (!repository.isRunning) {
            block.invoke(repository)
            return
        }

        // Each text is set both on the dialog's field and on its view, if the view already exists,
        // so it shows whether or not the dialog has built its views yet.
        FileDeleteDialog().apply {
            val tips = this@BaseVaultActivity.getString(R.string.tips)
            this.titleText = tips
            titleView?.text = tips
            val mess = this@BaseVaultActivity.getString(messRes)
            this.messageText = mess
            messageView?.text = mess
            val confirm = this@BaseVaultActivity.getString(confirmRes)
            this.confirmText = confirm
            confirmButton?.text = confirm
            setConfirmListener{
                block.invoke(repository)
            }
        }.show(supportFragmentManager, "")
    }


    companion object {
       /**
        * Kept in the companion so callers can reach the registry from any VaultApplication without
        * an activity instance.
        */
       fun getRepository(application: VaultApplication) =
           application.registry
    }
}

/*
 * Abstract application base that holds a sync helper built from itself and a local file registry,
 * and passes itself to the registry once startup runs. When a transfer completes, it sends a
 * broadcast limited to its own package. The item, batch, preview and progress callbacks are empty
 * here, so only completion produces any effect.
 */
package app.locker.vault

import android.app.Application
import android.content.Intent
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.util.case__2
import app.functional.LocalDataFileKit
import app.functional.OriginDataSyncKit2
import app.functional.SyncSession
import app.functional.TransferCallback

abstract class VaultApplication : Application(), SyncSession, TransferCallback {

    /**
     * Built during field initialization, before onCreate, with this application passed in.
     */
    val helper = OriginDataSyncKit2(this)
    val registry = LocalDataFileKit()

    override fun onCreate() {
        super.onCreate()

        // Runs after super.onCreate, so the application is set up before the registry receives it.
        registry.addCallback(this)
    }

    override fun onItemStart(fileToCrypt: VaultFileInfoEntity) {
    }

    override fun onBatch(fileToCryptList: List<VaultFileInfoEntity>) {
    }

    override fun onPreview(vaultFileInfoEntity: VaultFileInfoEntity) {
    }

    override fun onDoing() {
    }

    override fun onPreviewReady() {
    }

    override fun onComplete() {
        // The broadcast's action string is the result of case__2.throws__3.
        val action = case__2.throws__3(byteArrayOf(), byteArrayOf())
        case__2.throws__3(byteArrayOf(), byteArrayOf())
        val intent = Intent(action).apply {
            // This flag lets receivers in a stopped app still get the broadcast, and setting the
            // package keeps delivery within this app.
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            `package` = packageName
        }
        sendBroadcast(intent)
    }
}

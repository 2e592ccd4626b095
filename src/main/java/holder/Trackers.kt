// The vault tab's account header: the signed-out "sign in" prompt, or the signed-in storage usage (text and bar).
package holder

import android.view.LayoutInflater
import android.view.View
import app.locker.android.app.R

class Trackers(private val root: View, val statusText: View?, val progressBar: View?) {

    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflateSignedOut(inflater: LayoutInflater): Trackers {
            val view = inflater.inflate(R.layout.vault_header_signed_out, null, false)
            return Trackers(view, null, null)
        }

        @JvmStatic
        fun inflateSignedIn(inflater: LayoutInflater): Trackers {
            val view = inflater.inflate(R.layout.vault_header_signed_in, null, false)
            return Trackers(view, view.findViewById(R.id.vault_storage_text), view.findViewById(R.id.vault_storage_progress))
        }
    }
}

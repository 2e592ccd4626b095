/*
 * When invoked, hides the result screen's ad card with GONE, so it also stops taking layout space.
 */
package app.listener

import android.view.View
import androidx.cardview.widget.CardView
import app.locker.vault.ui.ResultActivity

    class ResultActivityHideCardAction(private val activity: ResultActivity) : Function0<Unit> {
        override fun invoke() {
            activity.binding.resultAdViewCv.visibility = View.GONE
        }

    }

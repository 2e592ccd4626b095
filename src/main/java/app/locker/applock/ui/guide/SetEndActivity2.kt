/*
 * Last guide screen. Its next button is handled by a ClickDispatcher. Pressing back does not
 * simply close it: the back press goes to the interstitial ad helper together with a
 * FinishToHomeAction.
 */
package app.locker.applock.ui.guide

import android.os.Bundle
import android.widget.TextView
import app.ads3.InterstitialAdHelper
import app.locker.applock.R
import app.locker.click.ClickDispatcher
import app.ui.listener.FinishToHomeAction

class SetEndActivity2 : GuideBaseActivity() {

	/**
	 * super.onBackPressed is not called, so leaving the screen depends on what showAd does with
	 * the FinishToHomeAction it is given.
	 */
	override fun onBackPressed() {
		InterstitialAdHelper.store.showAd(this,"",0, FinishToHomeAction(this))
	}

	companion object {
		const val DEFAULT_MODE = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_guide_set_end_2)
		// If the layout has no nextBtn, let is skipped and no click listener is attached.
		findViewById<TextView>(R.id.nextBtn)?.let { view ->
			view.setOnClickListener(ClickDispatcher(this, 5))
		}
	}

	override fun onDestroy() {
		super.onDestroy()
	}
}

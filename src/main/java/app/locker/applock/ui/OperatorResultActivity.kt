/*
 * Shows an operation's result screen: a title bar, a spinning wait state, then a success or
 * failure icon and text, next to a native ad area. Launcher.start opens it with an int extra of 1,
 * which showLoading reads back to choose success. onCreate looks up every view and builds the
 * binding. With no connected network it shows the result at once; otherwise it requests a native
 * ad and starts a 7000 ms timer that holds a callback for finishing this activity.
 */
package app.locker.applock.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.ads.AdHelper
import app.ads2.TimerCoroutine
import app.android.ads.nativead.DefaultNativeAdView
import app.locker.applock.R
import app.locker.binding.NativeAdBinding
import app.locker.binding.TitleBarBinding
import app.locker.click.DefaultUnitLambda
import app.locker.click.FinishActivityCallback
import app.locker.click.NativeAdLoadedLambda
import app.locker.common.ui.BaseActivity
import app.locker.util.DispatcherHolder
import util.SupportUtils
import app.parser.ActivityHolder

import com.gyf.immersionbar.ImmersionBar

class OperatorResultActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, OperatorResultActivity::class.java)
            // Marks the launch with 1 under the decoded key, the value showLoading(true) compares
            // against to pick the success branch.
            intent.putExtra(SupportUtils.decodeString(byteArrayOf(), byteArrayOf()), 1)
            context.startActivity(intent)
        }
    }

    /**
     * Set once in onCreate, only after every view lookup succeeds; showLoading must not run before
     * that, or the lateinit access throws.
     */
    lateinit var binding: NativeAdBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_operator_result, null, false)
        // id is updated before each lookup so that, when one returns null, the code after the
        // nested checks names that view in the exception.
        var id = R.id.ad_view
        val adView = SupportUtils.findChildViewById(view, id) as DefaultNativeAdView?
        if (adView != null) {
            val rootLayout = view as ConstraintLayout
            id = R.id.operator_ad_view_fl
            val adContainer = SupportUtils.findChildViewById(view, id) as FrameLayout?
            if (adContainer != null) {
                id = R.id.operator_loading_icon
                val loadingIcon = SupportUtils.findChildViewById(view, id) as ImageView?
                if (loadingIcon != null) {
                    id = R.id.operator_result_icon
                    val resultIcon = SupportUtils.findChildViewById(view, id) as ImageView?
                    if (resultIcon != null) {
                        id = R.id.operator_result_tv
                        val resultText = SupportUtils.findChildViewById(view, id) as TextView?
                        if (resultText != null) {
                            id = R.id.title_bar
                            val titleBarView = SupportUtils.findChildViewById(view, id) as View?
                            if (titleBarView != null) {
                                val titleBar = TitleBarBinding.bind(titleBarView)
                                binding = NativeAdBinding(rootLayout, adView, rootLayout, adContainer,
                                    loadingIcon, resultIcon, resultText, titleBar)
                                setContentView(binding.root)
                                val mImmersionBar = ImmersionBar.with(this)
                                // Gives ImmersionBar the title bar to offset for the status bar;
                                // init applies the settings, so it has to come after titleBar.
                                mImmersionBar.titleBar((binding.sessionType as TitleBarBinding).getRoot())
                                mImmersionBar.init()
                                setTitleText(R.string.result)
                                // Starts in the wait state: spinner animating and the
                                // please-waiting text at 18sp.
                                showLoading(false)
                                val connectivityService =
                                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                // activeNetworkInfo is null when no network is active, and that
                                // counts the same as a network that is not connected.
                                val info: NetworkInfo? = connectivityService.activeNetworkInfo
                                if (info == null || !info.isConnected) {
                                    // Offline: no ad is requested and no timer starts, so the
                                    // result appears immediately, e.g. the success icon and text
                                    // when start put 1.
                                    showLoading(true)
                                } else {
                                    // Requests a native ad with an empty string argument;
                                    // NativeAdLoadedLambda is given this activity to act on when
                                    // the ad arrives.
                                    AdHelper.loadNativeAd(this, "", NativeAdLoadedLambda(this),
                                        DefaultUnitLambda)
                                    val finishCallback = FinishActivityCallback(this)
                                    // Runs the 7000 ms TimerCoroutine on a scope built from the
                                    // shared dispatcher, passing the callback that finishes this
                                    // activity.
                                    ActivityHolder.launch(SupportUtils.scopeOf(DispatcherHolder.dispatcher)) {
                                        TimerCoroutine(7000L, finishCallback).run() }
                                }
                                // Returning here skips the throw below, which is reached only when
                                // one of the lookups returned null.
                                return
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup, e.g. R.id.operator_result_tv when resultText was
        // missing, so its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(SupportUtils.decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Shows the spinning loading state, or, once [loaded], the result taken from the intent.
     */
    fun showLoading(loaded: Boolean) {
        // Skips all view updates once the activity is finishing, so a late call changes nothing.
        if (isFinishing) {
            return
        }
        if (!loaded) {
            // rotaterepeat is played with a linear interpolator so the spin keeps a constant
            // speed.
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat)
            animation.setInterpolator(LinearInterpolator())
            (binding.listOne as ImageView).startAnimation(animation)
            (binding.listOne as ImageView).visibility = View.VISIBLE
            (binding.descriptionValue as TextView).text = getString(R.string.please_waiting)
            (binding.descriptionValue as TextView).setTextColor(ContextCompat.getColor(this,
                R.color.color_dialog_text_describe))
            (binding.descriptionValue as TextView).textSize = 18f
        } else {
            (binding.listOne as ImageView).clearAnimation()
            (binding.listOne as ImageView).visibility = View.GONE
            (binding.descriptionValue as TextView).setTextColor(ContextCompat.getColor(this,
                R.color.color_424242))
            (binding.descriptionValue as TextView).textSize = 25f
            // -1 is the default when the extra is missing, so a launch without it, or with any
            // value other than 1, shows the failure text and hides the icon.
            if (intent.getIntExtra(SupportUtils.decodeString(byteArrayOf(), byteArrayOf()), -1) == 1) {
                (binding.map as ImageView).setImageDrawable(ContextCompat.getDrawable(this,
                    R.drawable.icon_success))
                (binding.map as ImageView).visibility = View.VISIBLE
                (binding.descriptionValue as TextView).text = getString(R.string.successful)
            } else {
                (binding.map as ImageView).visibility = View.GONE
                (binding.descriptionValue as TextView).text = getString(R.string.failure)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

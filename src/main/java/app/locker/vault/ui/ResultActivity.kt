/*
 * Shows a summary screen of a file operation's outcome, with total, succeeded and failed counts
 * and a status line, plus a native ad card. onCreate inflates the layout, checks each needed child
 * view exists, wraps them in a VaultFileListBinding and sets the content view. It then reads
 * counts from the repository, colours the fail row red when failures exist, and picks the status
 * text from two stored booleans and the repository's totalCount. Last, it shows the ad card and
 * starts a native ad load into it.
 */
package app.locker.vault.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.room.AdShimmerPlaceholder
import app.ads.AdHelper
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.googledrive.auth.DateFormatUtil
import app.listener.ResultActivityHideCardAction
import app.listener.ResultActivityNativeAdLoaded
import app.locker.vault.R
import app.locker.vault.VaultApplication
import app.prefs2.KeyValueStore
import support.RuntimeSupport
import bindings.VaultFileListBinding

class ResultActivity : BaseVaultActivity() {

    lateinit var binding: VaultFileListBinding

    companion object {
        /**
         * Sets the target class on a bare Intent with no flags, so a context that is not an
         * Activity needs a new-task flag that this intent does not set.
         */
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, ResultActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with no parent and without attaching, so the root's own layout params are not
        // applied until setContentView adopts it.
        val layoutInflate = layoutInflater.inflate(R.layout.activity_result, null, false)

        // Looks up a view the layout must contain; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            RuntimeSupport.findChildViewById<T>(layoutInflate, id)
                ?: throw NullPointerException(
                    RuntimeSupport.decode(byteArrayOf(), byteArrayOf()) + layoutInflate.resources.getResourceName(id)
                )

        val adView = requireChild<DefaultNativeBannerAdView>(R.id.ad_view)
        // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
        val root = layoutInflate as ConstraintLayout
        val resultAdViewCv = requireChild<CardView>(R.id.result_ad_view_cv)
        val resultFailCount = requireChild<TextView>(R.id.result_fail_count)
        val resultFailLl = requireChild<LinearLayout>(R.id.result_fail_ll)
        val resultFailName = requireChild<TextView>(R.id.result_fail_name)
        val resultIcon = requireChild<ImageView>(R.id.result_icon)
        val resultOperatorContentCl = requireChild<ConstraintLayout>(R.id.result_operator_content_cl)
        val resultOperatorContentDataLl = requireChild<LinearLayout>(R.id.result_operator_content_data_ll)
        val resultSuccessCount = requireChild<TextView>(R.id.result_success_count)
        val resultSureBtn = requireChild<TextView>(R.id.result_sure_btn)
        val resultSyncDescribe = requireChild<TextView>(R.id.result_sync_describe)
        val resultTotalCount = requireChild<TextView>(R.id.result_total_count)
        // The result is discarded; the call only makes onCreate fail early when this view is
        // absent from the layout.
        requireChild<ImageView>(R.id.result_tv)
        val binding_ = VaultFileListBinding(
            root, adView, resultAdViewCv, resultFailCount, resultFailLl, resultFailName, resultIcon,
            resultOperatorContentCl, resultOperatorContentDataLl, resultSuccessCount, resultSureBtn,
            resultSyncDescribe, resultTotalCount
        )
        binding = binding_
        setContentView(layoutInflate)
        binding.resultSureBtn.setOnClickListener {
            finish()
        }
        var totalFile = BaseVaultActivity.getRepository(application as VaultApplication).allFiles.size
        var totalFailFile = BaseVaultActivity.getRepository(application as VaultApplication).retryFiles.size
        // Success is derived by subtraction, e.g. 10 files with 3 to retry gives 7; more retry
        // files than files would give a negative count.
        val successFile = totalFile - totalFailFile
        binding_.resultTotalCount.text = "$totalFile"
        binding_.resultSuccessCount.text = "$successFile"
        binding_.resultFailCount.text = "$totalFailFile"

        // Only a nonzero failure count changes the fail row's background and text colours; with
        // zero the layout's defaults remain.
        if(totalFailFile > 0) {
            binding_.resultFailLl.background = ContextCompat.getDrawable(this, R.drawable.shape_result_fail_bg)
            binding_.resultFailName.setTextColor(ContextCompat.getColor(this, R.color.color_F94545))
            binding_.resultFailCount.setTextColor(ContextCompat.getColor(this, R.color.color_F94545))
        }
        val isNeedSyncHintColor = R.color.color_F94545
        val isOpenSync = KeyValueStore.accessor.readBooleanDefaultFalse(this)
        if (!isOpenSync) {
            binding_.resultSyncDescribe.text = getString(R.string.no_open_sync)
            binding_.resultSyncDescribe.setTextColor(ContextCompat.getColor(this, isNeedSyncHintColor))
        } else {
            val isSyncState = BaseVaultActivity.getRepository(application as VaultApplication).totalCount
            // The size hint is shown only when totalCount is exactly 1 and the default-true
            // boolean reads false; every other case hides the status line.
            if (isSyncState == 1 && !KeyValueStore.accessor.readBooleanDefaultTrue(this)) {

                val cloudTime = BaseVaultActivity.getRepository(application as VaultApplication).totalBytes
                // The value formatted here is the repository's totalBytes, passed through
                // formatFileSize.
                val formatTime = DateFormatUtil.formatFileSize(cloudTime)

                binding_.resultSyncDescribe.text = java.lang.String.format(getString(R.string.sync_need_data_size), formatTime)
                binding_.resultSyncDescribe.setTextColor(ContextCompat.getColor(this, R.color.color_424242))
            } else binding_.resultSyncDescribe.visibility = View.GONE
        }

        // The card is made visible before the load starts so the shimmer placeholder shows while
        // the ad is pending.
        binding_.resultAdViewCv.visibility = View.VISIBLE

        // The placeholder wraps the card's first child, which must be a ViewGroup or the cast
        // throws; the hide-card action is passed as the second callback.
        AdHelper.loadNativeAd(this, "", ResultActivityNativeAdLoaded(this, AdShimmerPlaceholder(binding_.resultAdViewCv.getChildAt(0) as ViewGroup).apply {
            showShimmer(false, false)
        }),
            ResultActivityHideCardAction(this)
        )

    }
}

package app.android.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.android.ads.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class DefaultNativeBannerAdView : FrameLayout {
    var nativeAdView: NativeAdView? = null
    private var iconView: ImageView? = null
    private var headlineView: TextView? = null
    private var secondaryView: TextView? = null
    private var bodyView: TextView? = null
    private var ctaButton: Button? = null
    private var ratingBar: RatingBar? = null
    var adTagView: ImageView? = null
    @JvmField
    var nativeAd: NativeAd? = null

    constructor(context: Context) : super(context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_native_banner_ad, this)
        onFinishInflate()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        nativeAdView = findViewById(R.id.native_ad_view)
        iconView = findViewById(R.id.native_icon_view)
        headlineView = findViewById(R.id.native_title_view)
        secondaryView = findViewById(R.id.native_second_view)
        bodyView = findViewById(R.id.native_body_view)
        ratingBar = findViewById(R.id.native_rating_view)
        ctaButton = findViewById(R.id.native_action_btn)
        adTagView = findViewById(R.id.native_ad_tag_view)
    }


    /**
     * Populates a [NativeAdView] object with data from a given
     * [NativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     */
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd

        val headline = nativeAd.headline
        val body = nativeAd.body
        val cta = nativeAd.callToAction
        val starRating = nativeAd.starRating
        val icon = nativeAd.icon


        headlineView?.text = headline
        nativeAdView?.headlineView = headlineView
        ctaButton?.text = cta
        ctaButton?.isEnabled = true
        ctaButton?.isClickable = true

        nativeAdView?.callToActionView = ctaButton
        ratingBar?.isEnabled = false

        if (starRating != null && starRating > 0) {
            secondaryView?.visibility = View.GONE
            ratingBar?.visibility = View.VISIBLE
            ratingBar?.rating = starRating.toFloat()
            nativeAdView?.starRatingView = ratingBar
        } else {
            ratingBar?.visibility = View.GONE
        }


        if (icon != null) {
            iconView?.visibility = View.VISIBLE
            iconView?.setImageDrawable(icon.drawable)
            nativeAdView?.iconView = iconView
        } else {
            iconView?.visibility = View.GONE

        }
        bodyView?.text = body
        nativeAdView?.bodyView = bodyView


        // This method tells the Google Mobile Ads SDK that you have finished populating
        // your native ad view with this native ad.
        nativeAdView?.setNativeAd(nativeAd)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_native_banner_ad, this)
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_native_banner_ad, this)
    }

}

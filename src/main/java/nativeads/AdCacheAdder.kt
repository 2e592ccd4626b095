/*
 * Loaded-ad callback that appends each delivered native ad to NativeAdCache's list.
 */
package nativeads

import com.google.android.gms.ads.nativead.NativeAd

object AdCacheAdder: (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        NativeAdCache.ads.add(ad)
    }
}

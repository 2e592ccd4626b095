/*
 * Receives the three outcomes of showing an interstitial ad.
 */
package app.ads

interface AdCallback {
    fun onAdDismissed()
    fun onAdFailedToShow()
    fun onAdShowed()
}

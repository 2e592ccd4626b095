/*
 * Callbacks for app-open ad shown, clicked, dismissed and failed-to-show events.
 */
package app.openad

interface AppOpenAdListener {
    fun onAdFailedToShow()
    fun onAdClicked()
    fun onAdDismissed()
    fun onAdShowed()
}

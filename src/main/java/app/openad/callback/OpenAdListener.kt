/*
 * Notifications for app-open ad show, show failure, dismissal and reset.
 */
package app.openad.callback

interface OpenAdListener {
    fun onAdShowed()
    fun onAdFailedToShow()
    fun onAdDismissed()
    fun onAdReset()
}

/*
 * Receives help, failure and success events from FingerprintAuthenticator.
 */
package app.fingerprint

interface FingerprintCallback {

    fun onHelp()

    fun onFailure()

    fun onSuccess()

}

/*
 * Runs fingerprint authentication backed by a keystore key that requires user authentication, and
 * reports outcomes to a FingerprintCallback. The expected order is createKeyStore to generate the
 * key, then createCipher to load it into an encrypt-mode cipher, then authenticate with that
 * cipher wrapped in a CryptoObject. Framework callbacks arrive on this object and go to the
 * callback field, which may be null. cancelSignal is shared state: authenticate hands it to the
 * framework and cancelAuthentication replaces it.
 */
package app.fingerprint

import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import app.locker.util.package__2

class FingerprintAuthenticator : FingerprintManager.AuthenticationCallback() {

    val keyName = package__2.extends__3(byteArrayOf(), byteArrayOf())
    var callback: FingerprintCallback? = null
    var cancelSignal = CancellationSignal()

    /**
     * Generates a fresh secret key under keyName on each call and returns the loaded keystore. Any
     * failure while loading, configuring or generating yields null instead of throwing.
     */
    fun createKeyStore(): KeyStore? {
        return kotlin.runCatching {
            val keyStore = KeyStore.getInstance(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            keyStore.load(null)

            KeyGenerator.getInstance(
                package__2.extends__3(byteArrayOf(), byteArrayOf()),
                package__2.extends__3(byteArrayOf(), byteArrayOf())
            ).also {
                KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .run {
                        setBlockModes(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                        // The key cannot be used until the user authenticates, which ties the
                        // cipher to the fingerprint check.
                        setUserAuthenticationRequired(true)
                        setEncryptionPaddings(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                        build()
                    }.let { spec -> it.init(spec) }
                it.generateKey()
            }
            keyStore
        }.getOrNull()
    }

    /**
     * Returns null for a null keystore, a missing key under keyName, a key that is not secret, or
     * any cipher init failure. A failed cast to SecretKey throws inside runCatching.
     */
    fun createCipher(keyStore: KeyStore?) = keyStore?.let {
        runCatching {
            val key = keyStore.getKey(keyName, null) as SecretKey
            Cipher.getInstance(
                package__2.extends__3(byteArrayOf(), byteArrayOf())
            ).apply {
                init(Cipher.ENCRYPT_MODE, key)
            }
        }.getOrNull()
    }

    // True only with fingerprint hardware, a secure lock screen and at least one enrolled fingerprint
    fun isFingerprintAvailable(context: Context): Boolean {
        return kotlin.runCatching {
            val keyguardManager = context.getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as KeyguardManager
            val fingerprintManager = context.getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as FingerprintManager
            fingerprintManager.isHardwareDetected && keyguardManager.isKeyguardSecure && fingerprintManager.hasEnrolledFingerprints()
        }.getOrDefault(false)
    }

    fun authenticate(context: Context, cipher: Cipher?) {
        // A null cipher means createCipher failed, so no scan starts and no callback fires.
        if (cipher == null) return
        return kotlin.runCatching {
            val manager = context.getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as FingerprintManager
            // Any exception from the system service is swallowed, so a failed start also produces
            // no callback.
            manager.authenticate(FingerprintManager.CryptoObject(cipher), cancelSignal, 0, this, null)
        }.getOrDefault(Unit)
    }

    // a cancelled signal stays cancelled, so the next authenticate gets a new one
    fun cancelAuthentication() {
        cancelSignal.cancel()
        cancelSignal = CancellationSignal()
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        callback?.onFailure()
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        super.onAuthenticationSucceeded(result)
        callback?.onSuccess()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        super.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
        super.onAuthenticationHelp(helpMsgId, helpString)
        callback?.onHelp()
    }

}

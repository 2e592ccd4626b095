package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.StringDecoder

object NetworkChecks {
    
    val instance = ConnectivityState()

    class ConnectivityState {

        /**
         * @return A value of true if the network is online and false if offline.
         * This will return false if the transport layer is connected (to a
         * network of some kind) but the network capabilities are not validated.
         * Returns true if the check itself fails.
         */
        fun isOnline(context: Context): Boolean {
            return try {
                val connectivityManager =
                    context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ConnectivityManager
                val connected =
                    connectivityManager.activeNetworkInfo?.isConnected ?: return false
                if (!connected || !hasInternetCapability(context)) {
                    false
                } else {
                    true
                }
            } catch (e: Throwable) {
                true
            }
        }

        /**
         * @return A value of true if the network device is connected to a
         * `TYPE_WIFI` network and false otherwise.
         */
        fun isOnWifi(context: Context): Boolean {
            val activeNetworkInfo =
                (context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ConnectivityManager).activeNetworkInfo
            if (activeNetworkInfo == null) {
                return false
            }
            return activeNetworkInfo.type == android.net.ConnectivityManager.TYPE_WIFI
        }

        /**
         * Checks if the network connection has the `NET_CAPABILITY_VALIDATED` bit set
         * to signify actual internet connectivity.
         */
        fun hasInternetCapability(context: Context): Boolean {
            var z = false
            try {
                val connectivityManager =
                    context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        z = true
                    }
                }
            } catch (e: Exception) {
                // any failure counts as not validated
            }
            return z
        }

    }
    
}

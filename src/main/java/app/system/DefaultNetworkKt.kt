/*
 * Extension that registers a callback to follow the system's default network.
 */
package app.system

import android.net.ConnectivityManager

inline fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) =
    registerDefaultNetworkCallback(networkCallback)

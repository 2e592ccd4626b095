/*
 * Thin inline extensions forwarding to ConnectivityManager and NetworkCapabilities, for reading a
 * network's capabilities, unregistering a callback and testing one capability.
 */
package app.system

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

inline fun ConnectivityManager.networkCapabilitiesOf(network: Network?) =
    getNetworkCapabilities(network)

inline fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) =
    unregisterNetworkCallback(networkCallback)

inline fun NetworkCapabilities.hasCapabilityOf(capability: Int) =
    hasCapability(capability)

/*
 * Extension property giving the manager's currently active network, or null when there is none.
 */
package app.system

import android.net.ConnectivityManager
import android.net.Network

inline val ConnectivityManager.activeNetworkOf: Network?
    get() = activeNetwork

@file:JvmName("ConnectivityInterceptorImplKt")

package com.ixmelia.btv.data.remote.middleware

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * This only checks that the active network has a Wi-Fi, cellular or Ethernet transport, not that
 * the internet is actually reachable.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // A missing service or no active network both count as offline.
    val activeNetwork = connectivityManager?.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    return when {
        networkCapabilities == null -> false
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

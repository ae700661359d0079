/*
 * OkHttp interceptor that fails a request before it is sent when the device has no usable network,
 * using the isNetworkAvailable extension defined alongside it.
 */
package com.ixmelia.btv.data.remote.middleware

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixmelia.btv.R
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptorImpl(context: Context) : ConnectivityInterceptor {
    private val appContext: Context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        // The IOException reaches whoever ran the call, and SafeApiRequest maps it to
        // DataError.Network.NO_INTERNET.
        if (!appContext.isNetworkAvailable()) {
            throw IOException(appContext.getString(R.string.internet_connection))
        }
        return chain.proceed(chain.request())
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetwork = connectivityManager?.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    // Only Wi-Fi, cellular and Ethernet transports count. Missing capabilities, or a network with
    // only other transports, gives false.
    return when {
        networkCapabilities == null -> false
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

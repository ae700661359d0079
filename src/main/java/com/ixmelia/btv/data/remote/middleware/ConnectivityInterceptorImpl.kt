package com.ixmelia.btv.data.remote.middleware

import android.content.Context
import com.ixmelia.btv.R
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptorImpl(context: Context) : ConnectivityInterceptor {
    /**
     * Keeping the application context avoids holding an Activity for as long as the interceptor
     * lives.
     */
    private val appContext: Context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        // Failing with an IOException before proceeding means SafeApiRequest reports it as
        // NO_INTERNET.
        if (!appContext.isNetworkAvailable()) {
            throw IOException(appContext.getString(R.string.internet_connection))
        }
        return chain.proceed(chain.request())
    }
}

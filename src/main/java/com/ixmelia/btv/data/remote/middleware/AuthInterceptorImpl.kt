/*
 * OkHttp interceptor that copies each outgoing request and adds JSON content headers, a user
 * agent, the device type and a token header. It then passes the copy down the chain. The user
 * agent and token are computed again for every request, so a token change in UserFactory applies
 * from the next call on.
 */
package com.ixmelia.btv.data.remote.middleware

import android.content.Context
import android.os.Build
import com.ixmelia.btv.domain.util.UserFactory
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptorImpl(
    private val context: Context,
    private val userFactory: UserFactory,
    private val deviceType: Int
) : AuthInterceptor {
    /**
     * The result looks like "App/1.0.0 (com.ixmelia.btv; build:1 Android SDK 33) 4.12.0 Google Pixel
     * 7". Version, build and apiVersion are fixed strings, not read from the installed package.
     */
    private fun getUserAgent(): String {
        val name = context.getAppName()
        val version = "1.0.0"
        val packageName = context.packageName
        val build = "1"
        val osVersion = "Android SDK ${Build.VERSION.SDK_INT}"
        val apiVersion = "4.12.0"
        val deviceName = getDeviceName()
        return "$name/$version ($packageName; build:$build $osVersion) $apiVersion $deviceName"
    }

    /**
     * Only the request is changed; the response from the rest of the chain is returned untouched.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = request(chain.request())
        return chain.proceed(request)
    }


    /**
     * addHeader appends, so a header of the same name already on the original request stays
     * alongside the new one. The token is whatever userFactory.getToken() returns at this moment.
     */
    private fun request(originalRequest: Request): Request {
        return originalRequest.newBuilder()
            .addHeader(CONTENT_TYPE, "application/json")
            .addHeader(ACCEPT, "application/json")
            .addHeader(USER_AGENT, getUserAgent())
            .addHeader(DEVICE_TYPE, deviceType.toString())
            .addHeader(WEB_SERVER_ID, userFactory.getToken())
            .build()
    }

    private fun Context.getAppName(): String {
        return applicationInfo.loadLabel(packageManager).toString()
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker when the model name already starts with it, compared
        // case-sensitively. For example, manufacturer "samsung" and model "SM-G991B" give "Samsung
        // SM-G991B".
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            "${manufacturer.capitalize()} $model"
        }
    }

    companion object {
        private const val TAG = "AuthInterceptorImpl"
        private const val CONTENT_TYPE = "Content-Type"
        private const val ACCEPT = "Accept"
        private const val USER_AGENT = "User-Agent"
        private const val DEVICE_TYPE = "device_type"
        private const val WEB_SERVER_ID = "web-server-id"
    }
}

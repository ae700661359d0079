package com.ixmelia.btv.data.remote.middleware

import android.util.Log
import com.ixmelia.btv.data.remote.respones.ApiResponse
import com.ixmelia.btv.domain.util.errors.DataError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONException
import retrofit2.Response

abstract class SafeApiRequest {
    /**
     * Any response, whatever its status, goes to ApiResponse.create. Exceptions become error
     * responses instead of propagating to the caller; cancellation still propagates.
     */
    suspend fun <R: Any> apiRequest(call: suspend () -> Response<R>): ApiResponse<R> {
        return try {
            ApiResponse.create(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception){
            Log.d("SafeApiRequest:Error", e.toString())
            // IOException covers the connectivity interceptor's offline error as well as other
            // network failures.
            when(e) {
                is JSONException -> ApiResponse.create(DataError.Network.SERIALIZATION)
                is IOException -> ApiResponse.create(DataError.Network.NO_INTERNET)
                else -> ApiResponse.create(DataError.Network.UNKNOWN)
            }

        }
    }
}

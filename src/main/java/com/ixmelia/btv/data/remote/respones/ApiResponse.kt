/*
 * Turns Retrofit responses and error categories into a sealed two-case result, ApiSuccessResponse
 * or ApiErrorResponse, so callers can branch over it exhaustively with when. The public
 * create(response) decides success from the HTTP status and body. It sends every failure through
 * the private status-code overload, which picks the DataError.Network category. create(error)
 * builds a failure directly from a category, with a fixed message.
 */
package com.ixmelia.btv.data.remote.respones

import android.util.Log

import com.ixmelia.btv.domain.util.Resource
import com.ixmelia.btv.domain.util.errors.DataError

import org.json.JSONObject

import retrofit2.Response

sealed interface ApiResponse<R>{
    companion object {
        /**
         * Not an HTTP status. It is the value used for empty successful responses, and like any
         * code missing from the private create's table it falls to UNKNOWN.
         */
        private const val UNKNOWN_ERROR_CODE = 900
        fun <R> create(
            error: DataError.Network = DataError.Network.UNKNOWN,
        ): ApiResponse<R> {
            // Only timeout, no-internet and serialization get their own text; every other
            // category, including the default UNKNOWN, gets the generic message.
            val message = when (error) {
                DataError.Network.REQUEST_TIMEOUT -> "Request timeout. Please check internet connection."
                DataError.Network.NO_INTERNET -> "No Internet. Please check internet connection."
                DataError.Network.SERIALIZATION -> "Parsing error"
                else -> "Unknown error occurred"
            }
            return ApiErrorResponse(error, message)
        }

        private fun <R> create(code: Int = UNKNOWN_ERROR_CODE, message: String? = null): ApiResponse<R> {
            val errorMessage = message ?: "Unknown error occurred"
            Log.d("ApiResponse", "create: $code $errorMessage")
            // Each listed status has its own category except 504, which shares REQUEST_TIMEOUT
            // with 408; an unlisted code such as 422 becomes UNKNOWN but keeps the given message.
            return when (code) {
                400 -> ApiErrorResponse(DataError.Network.BAD_REQUEST, errorMessage)
                401 -> ApiErrorResponse(DataError.Network.UNAUTHORIZED, errorMessage)
                402 -> ApiErrorResponse(DataError.Network.PAYMENT_REQUIRED, errorMessage)
                403 -> ApiErrorResponse(DataError.Network.FORBIDDEN, errorMessage)
                404 -> ApiErrorResponse(DataError.Network.NOT_FOUND, errorMessage)
                405 -> ApiErrorResponse(DataError.Network.METHOD_NOT_ALLOWED, errorMessage)
                406 -> ApiErrorResponse(DataError.Network.NOT_ACCEPTABLE, errorMessage)
                408 -> ApiErrorResponse(DataError.Network.REQUEST_TIMEOUT, errorMessage)
                409 -> ApiErrorResponse(DataError.Network.CONFLICT, errorMessage)
                413 -> ApiErrorResponse(DataError.Network.PAYLOAD_TOO_LARGE, errorMessage)
                429 -> ApiErrorResponse(DataError.Network.TOO_MANY_REQUESTS, errorMessage)
                500 -> ApiErrorResponse(DataError.Network.INTERNAL_SERVER_ERROR, errorMessage)
                502 -> ApiErrorResponse(DataError.Network.BAD_GATEWAY, errorMessage)
                503 -> ApiErrorResponse(DataError.Network.SERVICE_UNAVAILABLE, errorMessage)
                504 -> ApiErrorResponse(DataError.Network.REQUEST_TIMEOUT, errorMessage)
                else -> ApiErrorResponse(DataError.Network.UNKNOWN, errorMessage)
            }
        }

        fun <R> create(response: Response<R>): ApiResponse<R> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 2xx with no body, or a 204 No Content, counts as a failure: create(code = 900)
                // yields UNKNOWN with the message 'Unknown error occurred'.
                if (body != null && response.code() != 204) {
                    ApiSuccessResponse(body = body)
                } else {
                    create(code = UNKNOWN_ERROR_CODE)
                }
            } else {
                val statusCode = response.code()
                var errorMessage = "Unknown error occurred"

                try {
                    // With no error body this becomes the text 'null', which JSONObject cannot
                    // parse, so the catch keeps the default message.
                    val errorBody = response.errorBody()?.string().toString()
                    val jsonObject = JSONObject(errorBody)

                    // getString throws when the key is absent, so a body without 'message' also
                    // lands in the catch; a 404 with body {'message':'Not found'} ends as
                    // ApiErrorResponse(NOT_FOUND, 'Not found').
                    errorMessage = jsonObject.getString("message") ?: "Unknown error occurred"
                } catch (e: Exception) {
                    // Keep the default message when the error body has no readable "message"
                }

                // The named arguments select the private Int overload rather than create(error).
                create(code = statusCode, message = errorMessage)
            }
        }

    }
}

/**
 * Rewraps an error as Resource.Failure for any output type O, passing error and message through
 * unchanged, so a failure can move between result types without a cast.
 */
fun <R,O> ApiErrorResponse<R>.toError(): Resource<O, DataError.Network> {
    return Resource.Failure(this.error, this.message)
}

/*
 * Success case of ApiResponse, wrapping the parsed response body as is.
 */
package com.ixmelia.btv.data.remote.respones

data class ApiSuccessResponse<R>(val body: R) : ApiResponse<R>

/*
 * Failure case of ApiResponse, holding a network error category plus a message.
 */
package com.ixmelia.btv.data.remote.respones

import com.ixmelia.btv.domain.util.errors.DataError

data class ApiErrorResponse<R>(val error: DataError.Network,val message:String) : ApiResponse<R>

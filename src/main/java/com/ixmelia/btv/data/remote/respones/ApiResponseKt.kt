package com.ixmelia.btv.data.remote.respones

import com.ixmelia.btv.domain.util.Resource
import com.ixmelia.btv.domain.util.errors.DataError

/**
 * R and O are independent because a failure carries no body.
 */
fun <R,O> ApiErrorResponse<R>.toError(): Resource<O, DataError.Network> {
    return Resource.Failure(this.error, this.message)
}

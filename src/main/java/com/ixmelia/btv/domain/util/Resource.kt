/*
 * Wraps an operation's outcome as Success with its data, or as Failure with a typed Error and a
 * message. Both type parameters are covariant.
 */
package com.ixmelia.btv.domain.util

import com.ixmelia.btv.domain.util.errors.DataError
import com.ixmelia.btv.domain.util.errors.Error

interface Resource<out D, out E : Error> {

    data class Success<out D, out E : Error>(val data: D) : Resource<D, E>

    data class Failure<out D, out E : Error>(
        val error: E,
        val message: String
    ) : Resource<D, E>

    companion object {
        /**
         * This is generic in D, so the same failure fits any expected data type.
         */
        fun <D> unknownError(): Resource<D, DataError.Network> {
            return Failure(DataError.Network.UNKNOWN, "Unknown error occurred")
        }
    }
}

typealias EmptyResource<E> = Resource<Unit, E>

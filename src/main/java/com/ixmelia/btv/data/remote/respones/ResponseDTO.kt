/*
 * Gson envelope holding a status string, an optional message and an optional payload under
 * 'output'.
 */
package com.ixmelia.btv.data.remote.respones

import com.google.gson.annotations.SerializedName

data class ResponseDTO<E>(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?,
    @SerializedName("output") val dto: E?
)

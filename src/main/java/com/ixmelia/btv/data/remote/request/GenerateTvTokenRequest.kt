/*
 * Gson request body holding six required strings that describe the client and device.
 */
package com.ixmelia.btv.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Only clientVersion is renamed on the wire, to client_version.
 */
data class GenerateTvTokenRequest(
    @SerializedName("brand") val brand: String,
    @SerializedName("client") val client: String,
    @SerializedName("client_version") val clientVersion: String,
    @SerializedName("os") val os: String,
    @SerializedName("type") val type: String,
    @SerializedName("version") val version: String
)

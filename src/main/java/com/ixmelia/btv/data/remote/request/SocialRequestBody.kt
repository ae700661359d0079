/*
 * Gson request body pairing a user's name, email and profile image with a provider, its user id
 * and its ID token.
 */
package com.ixmelia.btv.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is required; camelCase names map to keys such as provider_uid and profile_img.
 */
data class SocialRequestBody(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("provider_uid")
    val providerUid: String,
    @SerializedName("provider_id_token")
    val providerIdToken: String,
    @SerializedName("profile_img")
    val profileImage: String
)

/*
 * Gson request body that pairs an email and OAuth provider with a token.
 */
package com.ixmelia.btv.data.remote.request

import com.google.gson.annotations.SerializedName

data class VerifyTvTokenRequest(
    @SerializedName("email") val email: String,
    @SerializedName("oauth_provider") val oauthProvider: String,
    @SerializedName("token") val token: String
)

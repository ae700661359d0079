/*
 * Holds a user's identity, access token, profile URL and connected device name.
 */
package com.ixmelia.btv.domain.models

data class User(
    val id: String,
    val username: String,
    val email: String,
    val accessToken: String,
    val profileUrl:String,
    val connectedDeviceName:String
)

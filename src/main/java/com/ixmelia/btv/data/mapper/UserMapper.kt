/*
 * Maps a user DTO to User, replacing each missing field with an empty string, including the access
 * token.
 */
package com.ixmelia.btv.data.mapper

import com.ixmelia.btv.data.models.UserDto
import com.ixmelia.btv.domain.models.User

fun UserDto.toUser(): User{
    return User(
        id ?: "",
        username ?: "",
        email ?: "",
        accessToken ?: "",
        profileUrl ?: "",
        connectedDeviceName ?: "",
    )
}

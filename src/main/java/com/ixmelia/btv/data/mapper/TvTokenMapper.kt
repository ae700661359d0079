/*
 * Maps token DTOs to domain models, replacing missing values with defaults: an empty token or
 * name, and a generic error message.
 */
package com.ixmelia.btv.data.mapper

import com.ixmelia.btv.data.models.TvTokenDto
import com.ixmelia.btv.data.models.VerifyTvTokenDto
import com.ixmelia.btv.domain.models.TvToken
import com.ixmelia.btv.domain.models.VerifyTvToken

/**
 * A missing timeToLive becomes 10*60*1000 = 600000, which is ten minutes if read as milliseconds.
 */
fun TvTokenDto.toTvToken(): TvToken{
    return TvToken(
        token ?: "",
        timeToLive ?: (10*60*1000L)
    )
}
fun VerifyTvTokenDto.toVerifyTvToken(): VerifyTvToken{
    return VerifyTvToken(
        message ?: "Unknown error occurred",
        name ?: ""
    )
}

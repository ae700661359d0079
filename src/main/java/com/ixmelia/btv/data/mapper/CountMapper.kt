/*
 * Maps a count DTO to Count, with missing values becoming 0 and "".
 */
package com.ixmelia.btv.data.mapper

import com.ixmelia.btv.data.models.CountDto
import com.ixmelia.btv.domain.models.Count

fun CountDto.toCount(): Count{
    return Count(
        this.totalCount ?: 0,
        this.maxUserImage ?: ""
    )
}

/*
 * Maps a slider DTO to Slider, keeping identifier as is and replacing each missing text field with
 * an empty string.
 */
package com.ixmelia.btv.data.mapper

import com.ixmelia.btv.data.models.SliderDto
import com.ixmelia.btv.domain.models.Slider

fun SliderDto.toSlider(): Slider{
    return Slider(
        this.identifier,
        this.name ?: "",
        this.description ?: "",
        this.poster ?: "",
        this.banner ?: "",
        this.channelType ?: "",
        this.videoUrl ?: ""
    )
}

/*
 * Holds the identifier, text, poster and banner, channel type and video URL of one slider.
 */
package com.ixmelia.btv.domain.models

data class Slider(
    val identifier: String,
    val name: String,
    val description: String,
    val poster: String,
    val banner: String,
    val channelType: String,
    val videoUrl: String
)

/*
 * Gathers sliders, channels, a country string and an integer version in one value.
 */
package com.ixmelia.btv.domain.models

data class HomeData(
    val sliders: List<Slider>,
    val channels: List<Channel>,
    val country: String,
    val currentVersion: Int
)

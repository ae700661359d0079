/*
 * Immutable record describing one channel's media URLs, schedule, home-page placement and country
 * restrictions, plus one shared blank instance. Only channelId, homeContentPosition and countries
 * are not strings, so flag-like fields such as isHomeContent and isSlider hold text rather than
 * booleans.
 */
package com.ixmelia.btv.domain.models

data class Channel(
    val banner: String,
    val videoUrl: String,
    val castingInfo: String,
    val channelId: Int,
    val channelName: String,
    val channelType: String,
    val countUrl: String,
    val countries: List<String>,
    val countryRestriction: String,
    val countryRestrictionImage: String,
    val createdAt: String,
    val description: String,
    val endTime: String,
    val genre: String,
    val homeContentPosition: Int,
    val identifier: String,
    val iphoneBaseUrl: String,
    val iphoneCurlUrl: String,
    val isHomeContent: String,
    val isSlider: String,
    val playerType: String,
    val poster: String,
    val primaryCountUrl: String,
    val rating: String,
    val secondCountUrl: String,
    val startTime: String,
    val status: String,
    val tags: String,
    val updatedAt: String,
    val urlType: String,
) {
    /**
     * Reached as Channel.empty, so every caller gets the same object; the class is immutable, so
     * sharing it cannot leak changes between callers.
     */
    companion object {
        /**
         * Blank placeholder with zero numbers, empty strings and an empty country list. Data-class
         * equality compares every constructor property, so a real channel with channelId 0 is
         * still unequal unless all its other fields are blank too.
         */
        val empty = Channel(
            banner = "",
            videoUrl = "",
            castingInfo = "",
            channelId = 0,
            channelName = "",
            channelType = "",
            countUrl = "",
            countries = listOf(),
            countryRestriction = "",
            countryRestrictionImage = "",
            createdAt = "",
            description = "",
            endTime = "",
            genre = "",
            homeContentPosition = 0,
            identifier = "",
            iphoneBaseUrl = "",
            iphoneCurlUrl = "",
            isHomeContent = "",
            isSlider = "",
            playerType = "",
            poster = "",
            primaryCountUrl = "",
            rating = "",
            secondCountUrl = "",
            startTime = "",
            status = "",
            tags = "",
            updatedAt = "",
            urlType = ""
        )
    }
}

/*
 * Describes one channel as Gson reads it from JSON, with each property bound to a response key by
 * its SerializedName annotation. It is the type of ChannelDetailDto's channel field. Times, flags
 * such as is_slider and is_home_content, and URLs all stay strings, and nothing here parses them.
 */
package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only channelId and identifier are declared non-null, and every other property is nullable, so
 * callers must handle absent keys. Several property names differ from their keys, as genre reads
 * genra and urlType reads url_ype. Renaming a property keeps the mapping, but editing an
 * annotation string changes which key is read.
 */
data class ChannelDto(
    @SerializedName("banner")
    val banner: String?,

    @SerializedName("base_url")
    val baseUrl: String?,

    @SerializedName("casting_info")
    val castingInfo: String?,

    @SerializedName("channel_id")
    val channelId: Int,

    @SerializedName("channel_name")
    val channelName: String?,

    @SerializedName("channel_type")
    val channelType: String?,

    @SerializedName("count_url")
    val countUrl: String?,

    @SerializedName("country")
    val country: String?,

    @SerializedName("country_restriction")
    val countryRestriction: String?,

    @SerializedName("country_restrict_img")
    val countryRestrictionImage: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("end_time")
    val endTime: String?,

    @SerializedName("genra")
    val genre: String?,

    @SerializedName("home_content_position")
    val homeContentPosition: Int?,

    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("iphone_base_url")
    val iphoneBaseUrl: String?,

    @SerializedName("iphone_curl_url")
    val iphoneCurlUrl: String?,

    @SerializedName("is_home_content")
    val isHomeContent: String?,

    @SerializedName("is_slider")
    val isSlider: String?,

    @SerializedName("player_type")
    val playerType: String?,

    @SerializedName("poster")
    val poster: String?,

    @SerializedName("primary_count_url")
    val primaryCountUrl: String?,

    @SerializedName("rating")
    val rating: String?,

    @SerializedName("second_count_url")
    val secondCountUrl: String?,

    @SerializedName("start_time")
    val startTime: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("tags")
    val tags: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("url_ype")
    val urlType: String?
)

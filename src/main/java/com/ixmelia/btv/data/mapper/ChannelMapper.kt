/*
 * Converts nullable network DTOs for channels, program guides, channel details and home data into
 * non-null domain models. Gaps are filled with empty strings, empty lists, -1 or the current time.
 * toChannelDetail and toHomeData reuse toChannel, toProgramGuide and toSlider for their nested
 * lists. isCountryRestricted then checks a mapped Channel against a country code.
 */
package com.ixmelia.btv.data.mapper

import com.ixmelia.btv.data.models.ChannelDetailDto
import com.ixmelia.btv.data.models.ChannelDto
import com.ixmelia.btv.data.models.HomeDataDto
import com.ixmelia.btv.data.models.ProgramGuideDto
import com.ixmelia.btv.domain.models.Channel
import com.ixmelia.btv.domain.models.ChannelDetail
import com.ixmelia.btv.domain.models.HomeData
import com.ixmelia.btv.domain.models.ProgramGuide

/**
 * Arguments are positional, so their order must match the Channel constructor. The country string
 * is split on commas and upper-cased, so "bd,in" becomes [BD, IN], and spaces are kept. Null or
 * empty gives an empty list. A missing homeContentPosition becomes -1.
 */
fun ChannelDto.toChannel(): Channel{
    return Channel(
        this.banner ?: "",
        this.baseUrl ?: "",
        this.castingInfo ?: "",
        this.channelId,
        this.channelName ?: "",
        this.channelType ?: "",
        this.countUrl ?: "",
        this.country
            ?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.map { it.uppercase() }
            ?: emptyList(),
        this.countryRestriction ?: "",
        this.countryRestrictionImage ?: "",
        this.createdAt ?: "",
        this.description ?: "",
        this.endTime ?: "",
        this.genre ?: "",
        this.homeContentPosition ?: -1,
        this.identifier,
        this.iphoneBaseUrl ?: "",
        this.iphoneCurlUrl ?: "",
        this.isHomeContent ?: "",
        this.isSlider ?: "",
        this.playerType ?: "",
        this.poster ?: "",
        this.primaryCountUrl ?: "",
        this.rating ?: "",
        this.secondCountUrl ?: "",
        this.startTime ?: "",
        this.status ?: "",
        this.tags ?: "",
        this.updatedAt ?: "",
        this.urlType ?: ""
    )
}

/**
 * A missing id becomes -1. Missing timestamps default to the time of mapping, so such an entry
 * gets start and end moments near now.
 */
fun ProgramGuideDto.toProgramGuide(): ProgramGuide{
    return ProgramGuide(
        this.channelId ?: "",
        this.id ?: -1,
        this.producer ?: "",
        this.programDate ?: "",
        this.programName ?: "",
        this.programTime ?: "",
        this.amPm ?: "",
        this.uploadedAt ?: "",
        this.startTimeStamp ?: System.currentTimeMillis(),
        this.endTimeStamp ?: System.currentTimeMillis()
    )
}

/**
 * A missing channel maps to Channel.empty rather than null, so callers never see a null channel.
 */
fun ChannelDetailDto.toChannelDetail(): ChannelDetail{
    return ChannelDetail(
        this.currentTime ?: System.currentTimeMillis(),
        this.channel?.toChannel() ?: Channel.empty,
        this.programGuides?.map { it.toProgramGuide() } ?: emptyList()
    )
}

/**
 * A missing country falls back to "BD" and a missing version to 1.
 */
fun HomeDataDto.toHomeData(): HomeData{
    return HomeData(
        this.sliders?.map { it.toSlider() } ?: emptyList(),
        this.channels?.map { it.toChannel() } ?: emptyList(),
        this.country ?: "BD",
        this.currentVersion ?: 1
    )
}

/**
 * Only the exact value "yes" turns the restriction on. The code must then match an entry of
 * countries exactly, and toChannel upper-cased those entries. So for a channel allowing "bd",
 * passing "BD" returns false while "bd" returns true.
 */
fun Channel.isCountryRestricted(country: String): Boolean{
    if(countryRestriction == "yes"){
        return !this.countries.contains(country)
    }
    return false
}

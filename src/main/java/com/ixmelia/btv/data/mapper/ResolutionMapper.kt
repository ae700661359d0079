/*
 * Turns a media3 Format into a Resolution. isValidResolution checks that peak bitrate, height and
 * width are all positive. toResolution takes the id from the caller and passes it, together with
 * the height, to Resolution.getName.
 */
package com.ixmelia.btv.data.mapper

import androidx.media3.common.Format
import com.ixmelia.btv.domain.models.Resolution

fun Format.isValidResolution(): Boolean {
    return peakBitrate > 0 && height > 0 && width > 0
}

fun Format.toResolution(id: Int): Resolution {

    return Resolution(
        id = id,
        name = Resolution.getName(id, height),
        width = width,
        height = height,
        bitrate = peakBitrate
    )
}

/*
 * A HomeItem subtype holding an id, its channels and a title given either as literal text or as a
 * resource id.
 */
package com.ixmelia.btv.domain.models

data class VideoSection(
    val id: Int,
    val channels: List<Channel>,
    val title: String = "",
    val titleResId: Int? = null,
) : HomeItem()

/*
 * Groups a list of channels under a numbered, titled section as an immutable value.
 */
package com.ixmelia.btv.domain.models

data class ChannelSection(val id: Int, val title: String, val channels: List<Channel>)

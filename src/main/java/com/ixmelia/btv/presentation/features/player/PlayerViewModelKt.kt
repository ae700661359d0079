@file:JvmName("PlayerViewModelKt")

package com.ixmelia.btv.presentation.features.player

/**
 * Null gives ""; base "b/" with u1, BD, ch gives "b/u1/BD/ch/index.m3u8".
 */
fun String?.toVideoUrl(userId:String,country:String,identifier:String):String {
    return if (this==null) "" else {
        this + userId + "/" + country + "/" +
                identifier + "/index.m3u8"
    }
}

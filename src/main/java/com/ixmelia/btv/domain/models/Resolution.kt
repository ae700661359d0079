/*
 * Describes one video rendition by its size and bitrate, and labels renditions with quality tags.
 * updateNames overwrites the mutable name in place, and it does so only for lists of one or two
 * entries. getName derives a tag from the height alone and uses id only for heights above 4320.
 */
package com.ixmelia.btv.domain.models

data class Resolution(
    val id: Int,
    var name: String,
    val width: Int,
    val height: Int,
    val bitrate: Int

) {
    companion object {
        private const val P_360 = 360
        private const val P_480 = 480
        private const val P_720 = 720
        private const val P_1080 = 1080
        private const val P_1440 = 1440
        private const val P_2160 = 2160
        private const val P_4320 = 4320

        private const val SD = "SD"
        private const val MD = "MD"
        private const val HD = "HD"
        private const val FHD = "FHD"
        private const val QHD = "QHD"
        private const val UHD = "UHD"
        private const val FUHD = "FUHD"

        /**
         * Mutates the passed objects and returns the same list, so callers see the new names
         * either way; lists of three or more come back untouched.
         */
        fun updateNames(resolutions: List<Resolution>): List<Resolution> {
            if (resolutions.isNotEmpty()) {
                if (resolutions.size == 1){
                    resolutions.first().name = HD
                }else if(resolutions.size == 2){
                    // The taller entry becomes HD; on equal heights the first becomes SD and the
                    // last HD.
                    if (resolutions.first().height > resolutions.last().height){
                        resolutions.first().name = HD
                        resolutions.last().name = SD
                    }else{
                        resolutions.first().name = SD
                        resolutions.last().name = HD
                    }
                }
            }
            return resolutions
        }

        // this function give string name for specific item
        fun getName(id:Int, height:Int): String {
            // The brackets are contiguous from 361 upward, e.g. height 720 gives HD and 721 gives
            // FHD; zero or negative heights fall to SD.
            if (height <= P_360) {
                return SD
            } else if (361 <= height && height < 481) {
                return MD
            } else if (481 <= height && height < 721) {
                return HD
            } else if (721 <= height && height < 1081) {
                return FHD
            } else if (1081 <= height && height < 1441) {
                return QHD
            } else if (1441 <= height && height < 2161) {
                return UHD
            } else if ((2161 <= height && height < 4321)) {
                return FUHD
            }

            // heights above FUHD get one "+" for every id past 8
            val name = StringBuilder(FUHD)
            // FUHD id is 8
            for (i in 8 until id) {
                name.append("+")
            }
            return name.toString()
        }
    }
}

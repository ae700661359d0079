/*
 * Carries a Long total and an image string, with a zeroed default instance.
 */
package com.ixmelia.btv.domain.models

data class Count(val totalCount: Long, val maxUserImage: String) {
    companion object {
        val empty = Count(0L, "")
    }
}

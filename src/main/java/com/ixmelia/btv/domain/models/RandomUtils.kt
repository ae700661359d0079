/*
 * Builds random strings from uppercase letters, lowercase letters and digits, one independently
 * drawn character per position.
 */
package com.ixmelia.btv.domain.models

object RandomUtils {
    private val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')

    /**
     * A length of zero or less yields an empty string, since the range is then empty.
     */
    fun randomUID(length: Int): String {
        return (1..length)
            .map { charPool.random() }
            .joinToString("")
    }
}

/*
 * Carries user-visible text either as a literal string or as a string resource with format
 * arguments, and turns it into a String only when a Context is given.
 */
package com.ixmelia.btv.domain.util

import android.content.Context

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    class StringResource(
        val id: Int,
        val args: Array<Any> = arrayOf()
    ): UiText()

    fun asString(context: Context): String {
        return when(this) {
            is DynamicString -> value
            is StringResource -> context.getString(id, *args)
        }
    }
}

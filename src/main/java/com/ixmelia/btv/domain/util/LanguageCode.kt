/*
 * Lists the two language choices, BN and EN.
 */
package com.ixmelia.btv.domain.util

enum class LanguageCode {
    BN, EN
}

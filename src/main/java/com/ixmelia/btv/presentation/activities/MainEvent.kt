/*
 * Events the main screen sends to its view model; currently only a language change.
 */
package com.ixmelia.btv.presentation.activities

import com.ixmelia.btv.domain.util.LanguageCode

sealed interface MainEvent {
    data class OnLanguageChange(val languageCode: LanguageCode) : MainEvent
}

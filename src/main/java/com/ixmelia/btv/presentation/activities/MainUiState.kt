/*
 * Holds the immutable state of the main screen: the chosen language, a loading flag, an optional
 * error text, and the channel and slider lists. Every field defaults to an idle, empty screen.
 */
package com.ixmelia.btv.presentation.activities

import com.ixmelia.btv.domain.models.Channel
import com.ixmelia.btv.domain.models.Slider
import com.ixmelia.btv.domain.util.LanguageCode
import com.ixmelia.btv.domain.util.LanguageProvider
import com.ixmelia.btv.domain.util.UiText
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class MainUiState(
    val languageCode: LanguageCode = LanguageProvider.DEFAULT_LANGUAGE,
    val isLoading: Boolean = false,
    val error: UiText? = null,
    val channels: PersistentList<Channel> = persistentListOf(),
    val sliders: PersistentList<Slider> = persistentListOf(),
)

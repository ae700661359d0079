/*
 * Builds a scrollable settings screen with a collapsible language picker, followed by one row per
 * entry of MoreOption.items. The language section reads the current language code from the
 * MainViewModel UI state to mark which choice is active. Tapping a choice sends OnLanguageChange
 * to the view model and then collapses the picker. The expanded flag is local state held with
 * remember, so it resets whenever the screen leaves composition. Tapping an option row opens that
 * option's url through the hosting activity.
 */
package com.ixmelia.btv.presentation.features.more

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ixmelia.btv.R
import com.ixmelia.btv.domain.models.MoreOption
import com.ixmelia.btv.domain.util.LanguageCode
import com.ixmelia.btv.domain.util.extensions.findActivity
import com.ixmelia.btv.domain.util.extensions.openWebPage
import com.ixmelia.btv.presentation.activities.MainEvent
import com.ixmelia.btv.presentation.activities.MainViewModel
import com.ixmelia.btv.presentation.components.MoreOptionItem
import com.ixmelia.btv.presentation.components.SettingComponentItem
import com.ixmelia.btv.presentation.components.SettingItem
import kotlinx.collections.immutable.toPersistentList

@Composable
fun MoreScreen(
    navigator: DestinationsNavigator,
    mainViewModel: MainViewModel
) {
    val context = LocalContext.current
    // findActivity can yield null, which is why the row click handlers below use a safe call.
    val activity = context.findActivity()
    // Collects only while the lifecycle is at least STARTED, so language changes made elsewhere
    // show up when the screen returns.
    val uiState = mainViewModel.uiState.collectAsStateWithLifecycle()
    // Converted to a persistent (immutable) list so Compose can treat the items as stable; it is
    // rebuilt only if MoreOption.items changes identity.
    val moreOptions = remember(MoreOption.items) { mutableStateOf(MoreOption.items.toPersistentList()) }
    val languageExpanded = remember { mutableStateOf(false) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                SettingItem(
                    icon = R.drawable.ic_language,
                    title = R.string.language,
                    modifier = Modifier.fillMaxWidth(),
                    isExpanded = languageExpanded.value
                ) {
                    // The header toggles the section; for example, false becomes true and the two
                    // language rows appear below it.
                    languageExpanded.value = !languageExpanded.value
                }
                // The language rows are composed only while the section is expanded.
                if (languageExpanded.value) {
                    SettingComponentItem(
                        title = stringResource(R.string.bangla),
                        isActive = uiState.value.languageCode == LanguageCode.BN,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                    ) {
                        mainViewModel.onEvent(MainEvent.OnLanguageChange(LanguageCode.BN))
                        // Collapses the picker right after sending the event, so it closes even
                        // before the new UI state arrives.
                        languageExpanded.value = false
                    }
                    SettingComponentItem(
                        title = stringResource(R.string.english),
                        isActive = uiState.value.languageCode == LanguageCode.EN,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                    ) {
                        mainViewModel.onEvent(MainEvent.OnLanguageChange(LanguageCode.EN))
                        languageExpanded.value = false
                    }
                }
            }
        }
        items(moreOptions.value) { option ->
            MoreOptionItem(
                option = option,
                modifier = Modifier.fillMaxWidth()
            ) {
                // If no activity was found, tapping a row does nothing.
                activity?.openWebPage(
                    url = option.url,
                    colorId = R.color.red
                ) {
                }
            }
        }
    }
}

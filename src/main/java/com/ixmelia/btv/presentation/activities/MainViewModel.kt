/*
 * Loads the home data when the view model is created and exposes the result as one StateFlow of
 * MainUiState. fetchHomeData sets the loading flag, asks the repository inside viewModelScope, and
 * writes a Success or Failure result back into the state. A Success also stores the country code
 * through the user factory. onEvent handles a language change by writing the new language to the
 * provider and then to the state, so the two agree.
 */
package com.ixmelia.btv.presentation.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixmelia.btv.domain.repository.BtvRepository
import com.ixmelia.btv.domain.util.LanguageProvider
import com.ixmelia.btv.domain.util.Resource
import com.ixmelia.btv.domain.util.UiText
import com.ixmelia.btv.domain.util.UserFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val languageProvider: LanguageProvider,
    private val userFactory: UserFactory,
    private val repository: BtvRepository
) : ViewModel() {

    /**
     * Seeded with the provider's current language, so the first state collectors see already
     * matches the stored setting rather than the default.
     */
    private val _uiState = MutableStateFlow(
        MainUiState(
            languageCode = languageProvider.getCurrentLanguage()
        )
    )
    /**
     * Read-only view of the state, so code outside this class cannot change it.
     */
    val uiState: StateFlow<MainUiState>
        get() = _uiState.asStateFlow()

    init {
        fetchHomeData()
        fetchHomeData()
    }

    fun onEvent(event: MainEvent) {
        when (event) {
            is MainEvent.OnLanguageChange -> {
                // The provider receives the enum's name as a string, while the state keeps the
                // enum value itself.
                languageProvider.setCurrentLanguage(event.languageCode.name)
                _uiState.update { it.copy(languageCode = event.languageCode) }
            }
        }
    }

    private fun fetchHomeData() {
        // Clearing the error here hides any earlier failure message while a new load runs.
        _uiState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val resource = repository.getHomeData()) {
                is Resource.Failure -> {
                    // On failure, channels and sliders keep whatever they held before; only the
                    // loading flag and the error change.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = UiText.DynamicString(resource.message)
                        )
                    }
                }

                is Resource.Success -> {
                    val data = resource.data
                    // The country code is saved before the state update, so it is already stored
                    // when the new lists are published.
                    userFactory.saveCountryCode(data.country)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            channels = data.channels.toPersistentList(),
                            sliders = data.sliders.toPersistentList()
                        )
                    }
                }
            }
        }
    }
}

package com.ixmelia.btv

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixmelia.btv.domain.util.LanguageCode
import com.ixmelia.btv.domain.util.LanguageProvider
import com.ixmelia.btv.domain.util.SharedPref
import com.ixmelia.btv.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val languageProvider = LanguageProvider(SharedPref(ApplicationProvider.getApplicationContext<Context>()))

    @Test
    fun banglaChosenOnMoreRelocalizesTheAppAndLaterRequests() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.await { compose.onAllNodesWithTextExists("More") }
            compose.tap("More")
            compose.tap("Language")
            compose.tap("Bangla")
            // The tabs and More's own texts now read from values-bn, and the section has closed.
            compose.await { compose.onAllNodesWithTextExists("আরও") }
            compose.onNodeWithText("হোম").assertExists()
            compose.onNodeWithText("ভাষা").assertExists()
            compose.onNodeWithText("মতামত").assertExists()
            compose.onNodeWithText("বাংলা").assertDoesNotExist()
            assertEquals(LanguageCode.BN, languageProvider.getCurrentLanguage())
            // The tab press cleared the back stack: Back on More leaves the app.
            it.onActivity { activity ->
                activity.onBackPressedDispatcher.onBackPressed()
                assertTrue(activity.isFinishing)
            }
        }
        // After a restart the choice holds, and the home request carries it.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.await { compose.onAllNodesWithTextExists("আরও") }
            assertTrue(backend.paths("GET").contains("/v2/api/deviceHome/bn/android"))
            compose.tap("আরও")
            compose.tap("ভাষা")
            compose.onNode(isSelected() and hasParent(hasText("বাংলা"))).assertExists()
            compose.tap("ইংরেজি")
            compose.await { compose.onAllNodesWithTextExists("More") }
            compose.onNodeWithText("Language").assertExists()
            assertEquals(LanguageCode.EN, languageProvider.getCurrentLanguage())
        }
    }

    @Test
    fun languageProviderRoundTripsTheStoredNameAndFallsBackToEnglish() {
        assertEquals(LanguageCode.EN, languageProvider.getCurrentLanguage())
        languageProvider.setCurrentLanguage(LanguageCode.BN.name)
        assertEquals(LanguageCode.BN, languageProvider.getCurrentLanguage())
        languageProvider.setCurrentLanguage("fr")
        assertEquals(LanguageCode.EN, languageProvider.getCurrentLanguage())
    }
}

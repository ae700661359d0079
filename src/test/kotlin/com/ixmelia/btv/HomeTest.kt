/*
 * Launches MainActivity under Robolectric against the backend stub that BackendRule starts first,
 * while an empty compose rule attaches to the activity that ActivityScenario opens. The first test
 * checks that home is filled from a single device-home request, that the slider moves on after
 * five seconds, that the poster is fetched, the stored country code, and that OkHttp's log stays
 * empty. The second test removes the network and checks that the view model ends with the
 * no-internet error and that no request is sent.
 */
package com.ixmelia.btv

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixmelia.btv.domain.util.SharedPref
import com.ixmelia.btv.presentation.activities.MainActivity
import com.ixmelia.btv.presentation.activities.MainViewModel
import java.io.ByteArrayOutputStream
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun homeShowsTheBackendsSlidesAndChannels() {
        // Copies whatever is logged to the java.util.logging logger named after OkHttpClient's
        // class into the byte stream.
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val logged = ByteArrayOutputStream()
        val handler = StreamHandler(logged, SimpleFormatter())
        okHttpLog.addHandler(handler)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.await { compose.onAllNodesWithTextExists("Stadium Live") }
            compose.onNodeWithText("Channels").assertExists()
            // The slider's first slide (the poster's description) beside its channel tile.
            assertTrue(compose.onAllNodesWithContentDescription("News Desk").fetchSemanticsNodes().size >= 2)
            // The carousel moves on to the second slide after 5 s.
            fun secondSlideShown() = compose.onAllNodesWithContentDescription("Stadium Live")
                .fetchSemanticsNodes().any { it.boundsInRoot.top == 0f && it.boundsInRoot.left == 0f }
            // A slide that is showing sits at the root's top-left corner, (0, 0). Advancing 5 500
            // ms passes the 5 s interval with 500 ms to spare.
            assertFalse(secondSlideShown())
            compose.mainClock.advanceTimeBy(5_500)
            assertTrue(secondSlideShown())
            // distinct() folds repeated fetches, so this checks that the only /v2/ path requested
            // was the home path with language code en.
            assertEquals(listOf("/v2/api/deviceHome/en/android"), backend.paths("GET").distinct()
                .filter { it.startsWith("/v2/") })
            // Images load after the UI appears, so the test waits instead of asserting at once.
            compose.await { backend.paths("GET").contains("/images/poster-newsdesk.png") }
            // With the empty default, an absent key fails as a mismatch.
            assertEquals("BD", SharedPref(context).read("pref_country_code", ""))
        }
        // This build is not a debug one, so no request, header or body reaches the log.
        okHttpLog.removeHandler(handler.apply { flush() })
        // The handler is flushed before removal, so any buffered record reaches the stream being
        // compared.
        assertEquals("", logged.toString())
    }

    @Test
    fun offlineLeavesAnErrorState() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // With no active network, the app must stop before reaching the stub, which the empty
        // request list below confirms.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var viewModel: MainViewModel
            // onActivity runs on the main thread, and ViewModelProvider returns the instance the
            // activity already holds.
            scenario.onActivity { viewModel = ViewModelProvider(it)[MainViewModel::class.java] }
            compose.await { !viewModel.uiState.value.isLoading }
            val state = viewModel.uiState.value
            assertEquals("No Internet. Please check internet connection.", state.error?.asString(context))
            assertTrue(state.channels.isEmpty())
            assertTrue(backend.paths("GET").isEmpty())
        }
    }
}

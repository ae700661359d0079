package com.ixmelia.btv

import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.ixmelia.btv.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LimitTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun reachingTheViewerLimitShowsTheLimitScreen() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.await { compose.onAllNodesWithTextExists("Stadium Live") }
        compose.onNodeWithText("Stadium Live").performClick()

        // The stand-in counts 25199 viewers plus this one once its stream is fetched; the next poll
        // (every 30 s) reaches 25200.
        compose.await(45_000) { compose.onAllNodesWithContentDescription("Max Limit").fetchSemanticsNodes().isNotEmpty() }
        compose.await { backend.paths("GET").contains("/images/limit.png") }
        compose.mainClock.advanceTimeBy(2_000)
        scenario.onActivity {
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, it.requestedOrientation)
            assertEquals(0, it.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        }

        compose.onNodeWithContentDescription("Back").performClick()
        compose.await { compose.onAllNodesWithTextExists("Channels") }
        compose.mainClock.advanceTimeBy(2_000)
        compose.onNodeWithContentDescription("Max Limit").assertDoesNotExist()
        compose.onNodeWithContentDescription("Visible").assertDoesNotExist()
    }
}

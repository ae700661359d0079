package com.ixmelia.btv

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.ixmelia.btv.presentation.activities.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun splashLeadsToHomeAndBackLeavesTheApp() {
        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("Logo").assertExists()
        compose.onNodeWithText("Home").assertDoesNotExist()

        compose.mainClock.advanceTimeBy(2_500)
        compose.waitUntil(5_000) { compose.onAllNodesWithTextExists("More") }
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithContentDescription("Logo").assertDoesNotExist()
        compose.onNodeWithText("Home").assertExists()

        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertTrue(compose.activity.isFinishing)
    }
}

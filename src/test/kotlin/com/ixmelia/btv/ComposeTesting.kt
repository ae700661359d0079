package com.ixmelia.btv

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.robolectric.Shadows.shadowOf

fun ComposeTestRule.onAllNodesWithTextExists(text: String) =
    onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/**
 * Waits for work on other threads (the network, the player) while the main clock moves on by
 * hand, so endless animations do not keep the test from seeing the results.
 */
fun ComposeTestRule.await(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    mainClock.autoAdvance = false
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMillis ms" }
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Taps the node showing this text and lets the UI settle. */
fun ComposeTestRule.tap(text: String) {
    mainClock.autoAdvance = true
    onNodeWithText(text).performClick()
    waitForIdle()
}

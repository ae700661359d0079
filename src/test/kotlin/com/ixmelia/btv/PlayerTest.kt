package com.ixmelia.btv

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import com.ixmelia.btv.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun tappingAChannelPlaysItsStreamWithTheCookieAndShowsTheCount() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.await { compose.onAllNodesWithTextExists("News Desk") }
        compose.onNodeWithText("News Desk").performClick()

        compose.await { backend.stub.requests().any { it.path.endsWith("/newsdesk/index.m3u8") } }
        val requests = backend.stub.requests()
        val detail = requests.single { it.method == "POST" }
        assertEquals("/v2/api/channel/details_v2/en", detail.path)
        assertTrue(detail.body.contains("\"channel_id\":\"newsdesk\""))
        val token = requests.single { it.path.startsWith("/v2/api/publicCFTokenNew/") }
        val (uid, country) = token.path.split("/").takeLast(2)
        assertEquals("BD", country)
        val playlist = requests.first { it.path.endsWith("index.m3u8") }
        assertEquals("/streams/$uid/BD/newsdesk/index.m3u8", playlist.path)
        val cookie = playlist.headers.getValue("cookie")
        assertTrue(cookie, Regex("CloudFront-Policy=[^;]+; CloudFront-Key-Pair-Id=[^;]+; CloudFront-Signature=[^;]+; uid=$uid; country=BD").matches(cookie))
        assertEquals("http://127.0.0.1", playlist.headers["origin"])
        assertEquals("http://127.0.0.1", playlist.headers["referer"])
        assertEquals("cors", playlist.headers["sec-fetch-mode"])

        // The count comes from the stand-in: the channel's audience, plus this viewer once counted.
        compose.await { compose.onAllNodes(hasText("2140") or hasText("2141")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("More").assertDoesNotExist()
        lateinit var activity: MainActivity
        scenario.onActivity { activity = it }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        val flags = activity.window.attributes.flags
        assertTrue(flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertTrue(flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        // A tap shows the controls; mute silences the player and back; close goes back to Home.
        val player = activity.window.decorView.findPlayerView()!!.player!!
        compose.onNodeWithTag("VideoPlayerParent").performClick()
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithContentDescription("Volume On/Off").performClick()
        assertEquals(0f, player.volume)
        compose.onNodeWithContentDescription("Volume On/Off").performClick()
        assertEquals(1f, player.volume)
        compose.onNodeWithContentDescription("Close").performClick()
        compose.await { compose.onAllNodesWithTextExists("Channels") }
        compose.mainClock.advanceTimeBy(2_000)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }
}

private fun View.findPlayerView(): PlayerView? =
    this as? PlayerView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.findPlayerView() }

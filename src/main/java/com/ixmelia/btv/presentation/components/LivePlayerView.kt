/*
 * Plays a live stream in a Media3 PlayerView hosted in Compose, with LivePlayerControls drawn on
 * top. LivePlayerView holds the Compose state for control visibility, playing flag, position and
 * playback state. A player listener refreshes that state on each event, and a polling effect
 * refreshes the position while playing. Tapping the video toggles the controls, and an effect
 * hides them again after a delay. While shown, the window is marked secure and back presses go to
 * onBackPressed.
 */
package com.ixmelia.btv.presentation.components

import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.ixmelia.btv.domain.util.Constant
import com.ixmelia.btv.domain.util.extensions.findActivity
import com.ixmelia.btv.presentation.features.player.PlayerWrapper
import kotlinx.coroutines.delay

@Composable
fun LivePlayerView(
    modifier: Modifier = Modifier,
    playerWrapper: PlayerWrapper,
    isFullscreen: Boolean,
    onVisibilityChanged: (Boolean) -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    val context = LocalContext.current
    var showControls by remember { mutableStateOf(false) }
    // Seeded from the player so the first frame matches a player that is already running or ended.
    var isPlaying by remember { mutableStateOf(playerWrapper.exoPlayer.isPlaying) }
    var videoTimer by remember { mutableLongStateOf(0) }
    var playbackState by remember { mutableIntStateOf(playerWrapper.exoPlayer.playbackState) }

    // If no activity is found this is null, and the window-flag calls below do nothing.
    val activity = context.findActivity()

    // Always enabled, so while this view is shown a back press goes only to onBackPressed.
    BackHandler(enabled = true, onBack = onBackPressed)

    // Block screenshots and screen recording while the player is shown
    DisposableEffect(Unit) {
        // Passing FLAG_SECURE as both value and mask sets that bit alone and leaves the window's
        // other flags as they are.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    // Hide the controls again after 5 seconds
    LaunchedEffect(showControls) {
        // Keyed on showControls, so hiding the controls cancels a pending delay, and each new show
        // starts the full delay again.
        if (showControls) {
            delay(Constant.PLAYER_CONTROLS_VISIBILITY)
            showControls = false
        }
    }

    // Each new position written to videoTimer changes the key and restarts this effect, so it
    // repeats once per interval while playing. If playback is paused, or the position read equals
    // the old one, the key stays the same and polling stops until the listener or isPlaying
    // changes.
    LaunchedEffect(videoTimer, isPlaying) {
        delay(Constant.PLAYER_PROGRESS_INTERVAL)
        if (isPlaying) {
            videoTimer = playerWrapper.exoPlayer.currentPosition
        }
    }

    // Mirror the player's state into the composable state
    DisposableEffect(true) {
        // Registered once, because the key never changes, and removed on dispose so the player
        // stops writing into state that has left composition.
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                isPlaying = player.isPlaying
                videoTimer = player.currentPosition
                playbackState = player.playbackState
            }
        }
        playerWrapper.exoPlayer.addListener(listener)
        onDispose {
            playerWrapper.exoPlayer.removeListener(listener)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        VideoPlayer(
            modifier = Modifier.fillMaxSize(),
            playerWrapper = playerWrapper
        ) {
            showControls = !showControls
        }

        LivePlayerControls(
            modifier = Modifier.fillMaxSize(),
            initiallyMuted = playerWrapper.exoPlayer.volume == 0f,
            isVisible = { showControls },
            isPlaying = { isPlaying },
            centered = isFullscreen,
            onPauseToggle = {
                if (playerWrapper.exoPlayer.isPlaying) {
                    playerWrapper.exoPlayer.pause()
                } else if (!playerWrapper.exoPlayer.isPlaying && playbackState == Player.STATE_ENDED) {
                    playerWrapper.exoPlayer.seekTo(0, 0)
                    playerWrapper.exoPlayer.playWhenReady = true
                } else {
                    // The flip below is an early guess; the listener overwrites isPlaying with the
                    // player's real value on its next event.
                    playerWrapper.exoPlayer.play()
                }
                isPlaying = !isPlaying
            },
            onVolumeMuted = { muted ->
                playerWrapper.exoPlayer.volume = if (muted) 0f else 1f
            },
            navigateBack = onBackPressed
        )
    }
}

@Composable
private fun VideoPlayer(
    modifier: Modifier = Modifier,
    playerWrapper: PlayerWrapper,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = modifier
            .background(Color.Black)
            .testTag("VideoPlayerParent")
            .noRippleClickable(
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // The factory runs only when the view is created, so the player is attached once, and the
        // built-in controller is turned off so LivePlayerControls is the only overlay.
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    useController = false
                    player = playerWrapper.exoPlayer
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Keep the screen on during playback
                    keepScreenOn = true
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .testTag("VideoPlayer"),
        )
    }
}

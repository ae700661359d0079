/*
 * Plays a live stream full-screen in landscape, with a viewer-count badge on top, using
 * PlayerViewModel's uiState and its player. Entering the screen forces landscape, and disposing
 * its effect restores portrait. A lifecycle observer ties playback and the keep-screen-on flag to
 * the host's start and stop. Disposal also removes that observer and releases the player. When the
 * total count reaches Constant.MAX_LIMIT, the screen replaces itself with the max-limit screen.
 */
package com.ixmelia.btv.presentation.features.player

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.MaxLimitScreenDestination
import com.ramcosta.composedestinations.generated.destinations.PlayerScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ixmelia.btv.domain.util.Constant
import com.ixmelia.btv.domain.util.extensions.findActivity
import com.ixmelia.btv.domain.util.extensions.setLandscape
import com.ixmelia.btv.domain.util.extensions.setPortrait
import com.ixmelia.btv.presentation.components.LivePlayerView

@Destination<RootGraph>
@Composable
fun PlayerScreen(
    navigator: DestinationsNavigator,
    identifier: String,
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    val viewModel = hiltViewModel<PlayerViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so orientation is set once when the screen enters composition, not again on
    // each recomposition.
    LaunchedEffect(Unit) {
        context.setLandscape()
    }

    // Runs again each time totalCount changes. Navigation fires as soon as the count is at or
    // above the limit, so a count already over the limit on first load also redirects.
    LaunchedEffect(uiState.count.totalCount) {
        if (uiState.count.totalCount >= Constant.MAX_LIMIT) {
            navigator.navigate(MaxLimitScreenDestination(uiState.count.maxUserImage)) {
                // Removing PlayerScreen inclusively from the back stack means going back from the
                // max-limit screen does not return to this player.
                popUpTo(PlayerScreenDestination) {
                    inclusive = true
                }
            }
        }
    }

    DisposableEffect(lifecycleOwner) {
        val observer = object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            // Each start, including a return from the background, turns the keep-screen-on flag on
            // again and resumes playback.
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // The isPlaying check skips play() when playback is already running.
                if (!viewModel.player.isPlaying) {
                    viewModel.player.play()
                }
            }

            // On stop the flag is cleared and playback paused, so a backgrounded screen neither
            // plays nor holds the display awake. Playback resumes in onStart.
            override fun onStop(owner: LifecycleOwner) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                viewModel.player.pause()
                super.onStop(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

        }
        lifecycle.addObserver(observer)

        // Runs when the screen leaves composition or lifecycleOwner changes. It restores portrait,
        // detaches the observer so no callback touches the player afterwards, then releases the
        // player.
        onDispose {
            context.setPortrait()
            lifecycle.removeObserver(observer)
            viewModel.player.release()
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A PlayerWrapper around the view model's player is built on every recomposition of this
        // Box. Back navigation is delegated to the player view.
        LandscapeView(
            wrapper = PlayerWrapper(viewModel.player),
            onBack = {
                navigator.navigateUp()
            }
        )

        // The spinner shows while uiState is loading, or while the player reports buffering or
        // idle. Idle covers the time before media is prepared.
        if (uiState.isLoading
            || uiState.playerState == Player.STATE_BUFFERING
            || uiState.playerState == Player.STATE_IDLE
        ) {
            CircularProgressIndicator(modifier = Modifier.align(alignment = Alignment.Center))
        }

        Box(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.background.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(4.dp)
                )
                .align(alignment = Alignment.TopCenter),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Visibility,
                    contentDescription = "Visible"
                )

                // Shows the raw totalCount, the same value the effect above compares against
                // Constant.MAX_LIMIT.
                Text(text = "${uiState.count.totalCount}")
            }
        }
    }
}

/**
 * Always shows LivePlayerView in fullscreen mode, filling the space it is given. The back callback
 * is passed through unchanged.
 */
@Composable
private fun LandscapeView(
    wrapper: PlayerWrapper,
    onBack: () -> Unit
) {
    LivePlayerView(
        modifier = Modifier.fillMaxSize(),
        playerWrapper = wrapper,
        isFullscreen = true,
        onBackPressed = onBack
    )
}

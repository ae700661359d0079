/*
 * Draws an overlay for a live video player: a close button at the top-left, a play/pause toggle in
 * a centered row and a mute toggle along the bottom, all shown and hidden together with a fade.
 * Visibility and playing state arrive as lambdas that are read during composition, while mute
 * state lives locally, seeded from initiallyMuted. Button clicks go straight to the caller's
 * callbacks, so the caller owns playback, pausing and navigation; only the mute flag is toggled
 * here before being reported.
 */
package com.ixmelia.btv.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ixmelia.btv.R

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun LivePlayerControls(
    modifier: Modifier = Modifier,
    initiallyMuted: Boolean,
    isVisible: () -> Boolean,
    isPlaying: () -> Boolean,
    centered: Boolean,
    onPauseToggle: () -> Unit,
    onVolumeMuted: (Boolean) -> Unit,
    navigateBack: () -> Unit
) {
    // Each lambda is called during composition to form the key, so the remembered value is
    // recomputed whenever its result differs from the last composition.
    val controlVisible = remember(isVisible()) {
        isVisible()
    }
    val controlPlaying = remember(isPlaying()) {
        isPlaying()
    }
    // Keyed on initiallyMuted, so a new value from the caller resets the local flag and discards
    // toggles made since; an unchanged value keeps the user's toggles across recompositions.
    var isControlMuted by remember(initiallyMuted) {
        mutableStateOf(initiallyMuted)
    }
    // Fades the whole overlay; children using animateEnterExit add their own motion on top of this
    // fade.
    AnimatedVisibility(
        visible = controlVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .testTag("PlayerControlsParent")
        ) {
            // Kept across recompositions and shared by the close and play buttons; each chains
            // further modifiers onto it, which builds new modifiers and leaves this one as it is.
            val commonModifier = remember {
                Modifier.size(32.dp)
            }
            // Half-transparent onBackground circle behind the white close icon.
            IconButton(
                onClick = navigateBack,
                modifier = commonModifier
                    .align(Alignment.TopStart)
                    .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f), CircleShape)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    tint = Color.White,
                    contentDescription = "Close"
                )
            }
            // When centered is true the row uses Arrangement.Center, otherwise
            // Arrangement.SpaceEvenly.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .testTag("VideoControlParent"),
                horizontalArrangement = if (centered) Arrangement.Center else Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {

                IconButton(
                    onClick = onPauseToggle,
                    modifier = commonModifier,
                ) {
                    // Shows the pause drawable while playing and the play drawable otherwise; Crop
                    // scaling fills the 32dp button.
                    Image(
                        painter = painterResource(if (controlPlaying) R.drawable.ic_pause_circle else R.drawable.ic_play_circle),
                        contentDescription = "Toggle Play",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth() // Ensure row takes full width
                    .align(Alignment.BottomCenter) // Anchor to the bottom
                    .padding(bottom = 8.dp), // Add padding from the bottom edge
                horizontalArrangement = Arrangement.SpaceBetween, // Space elements apart
                verticalAlignment = Alignment.CenterVertically // Align vertically in the center
            ) {
                // Flips the local flag first and then reports the new value, so the icon changes
                // at once without waiting for the caller; for example, unmuted becomes muted and
                // onVolumeMuted(true) is called. The button also slides up by its own height when
                // the overlay appears and back down when it hides, alongside the fade.
                IconButton(
                    onClick = {
                        isControlMuted = !isControlMuted
                        onVolumeMuted(isControlMuted)
                    },
                    modifier = Modifier
                        .testTag("VolumeButton")
                        .padding(start = 16.dp)
                        .size(24.dp)
                        .animateEnterExit(
                            enter = slideInVertically { height -> height },
                            exit = slideOutVertically { height -> height }
                        )

                ) {
                    // Follows the local mute flag, not initiallyMuted directly.
                    Icon(
                        imageVector = if (isControlMuted) Icons.AutoMirrored.Filled.VolumeOff else Icons.AutoMirrored.Filled.VolumeUp,
                        contentDescription = "Volume On/Off",
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

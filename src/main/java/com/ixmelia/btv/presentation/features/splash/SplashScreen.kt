/*
 * Shows a start-up splash that animates a coloured circle and the app logo, then moves to the home
 * screen. A LaunchedEffect flips startAnimation after a short delay, which drives a single alpha
 * value from 0 to 1 over 1500 ms. That value fades the logo in, shrinks the circle, and hides the
 * circle near the end. When the animation settles at 1, the finished listener navigates home.
 */
package com.ixmelia.btv.presentation.features.splash

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.SplashScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ixmelia.btv.R
import kotlinx.coroutines.delay

@Destination<RootGraph>(start = true)
@Composable
fun SplashScreen(navigator: DestinationsNavigator) {
    var startAnimation by remember { mutableStateOf(false) }
    val offset = 50.dp
    val alpha = animateFloatAsState(
        targetValue = if (startAnimation) 1f else 0f,
        animationSpec = tween(durationMillis = 1500), label = "Progress",
        finishedListener = {
            if (it == 1f) {
                // Setting inclusive removes the splash itself from the back stack, so pressing
                // back on home does not return here.
                navigator.navigate(HomeScreenDestination) {
                    popUpTo(SplashScreenDestination) { inclusive = true }
                }
            }
        }
    )

    LaunchedEffect(Unit) {
        // The target starts at 0, so the 0-to-1 animation, and with it the navigation, only begins
        // when this flips the flag 300 ms after first composition.
        delay(300)
        startAnimation = true
    }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The circle is shifted up 50 dp from the centred logo. Its scale is 5 - 4.8 * alpha: 5x
        // (750 dp) at 0, 2.6x at 0.5 and 0.2x (30 dp) at 1. It stays fully opaque until alpha
        // reaches 0.98, then vanishes.
        Box(
            modifier = Modifier
                .size(150.dp)
                .offset(y = -offset)
                .scale(5f - (alpha.value * 4.8f))
                .alpha(
                    if (alpha.value < 0.98f) {
                        1f
                    } else {
                        0f
                    }
                )
                .background(Color(0xFFCC0000), CircleShape)
        )
        // The logo is drawn after the circle, so it sits on top, and its alpha follows the
        // animation directly.
        Image(
            painter = painterResource(id = R.drawable.ic_btv),
            contentDescription = "Logo",
            modifier = Modifier
                .size(220.dp)
                .alpha(alpha.value)
        )
    }
}

/*
 * Renders the home screen from the view model's UI state as a two-column grid: an optional
 * full-width loader, a full-width slider carousel that advances by itself, a "Channels" heading
 * when there are channels, and then one cell per channel. The state is collected with lifecycle
 * awareness, so each new emission recomposes the grid, and the carousel reads from that same
 * snapshot. Tapping a slider or a channel navigates to the player destination with that entry's
 * identifier.
 */
package com.ixmelia.btv.presentation.features.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.HorizontalUncontainedCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.PlayerScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ixmelia.btv.presentation.activities.MainViewModel
import com.ixmelia.btv.presentation.components.ChannelItem
import com.ixmelia.btv.presentation.components.Loader
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

@OptIn(ExperimentalMaterial3Api::class)
@Destination<RootGraph>(start = true)
@Composable
fun HomeScreen(
    navigator: DestinationsNavigator, viewModel: MainViewModel
) {
    val context = LocalContext.current
    // Collection stops when the lifecycle drops below started and resumes afterwards, and each
    // emission recomposes this function.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val size = state.sliders.size
    val carouselState = rememberCarouselState { size }
    // Window container width, used below as the carousel item width so that one slide spans the
    // whole window.
    val containerSize = LocalWindowInfo.current.containerDpSize

    // Auto-scrolls the slider carousel every 5 seconds
    if (size > 0) {
        // Keyed on the slider count, so a new count cancels the running loop and starts one with
        // the new modulus. The surrounding size check keeps the modulo below from dividing by
        // zero.
        LaunchedEffect(size) {
            yield()
            delay(5000)
            while (true) {
                // Wraps to the first slide after the last: with 3 sliders, current item 2 scrolls
                // to (2 + 1) % 3 = 0.
                carouselState.animateScrollToItem((carouselState.currentItem + 1) % size)
                yield()
                delay(5000)
            }
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        // The loader appears above the carousel and channels rather than replacing them.
        if (state.isLoading) {
            item(span = { GridItemSpan(2) }) {
                Loader()
            }
        }

        item(span = { GridItemSpan(2) }) {
            // Spans both columns, and aspectRatio(2f) makes its height half its width.
            HorizontalUncontainedCarousel(
                state = carouselState,
                itemWidth = containerSize.width,
                modifier = Modifier.aspectRatio(2f),
            ) { index ->
                AsyncImage(
                    model = state.sliders[index].poster,
                    contentDescription = state.sliders[index].name,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = {
                            navigator.navigate(PlayerScreenDestination(state.sliders[index].identifier))
                        })
                )
            }
        }

        // The heading is added only when there is at least one channel.
        if (!state.channels.isEmpty()) {
            item(span = { GridItemSpan(2) }) {
                Text("Channels", fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        // Index-based cells each take one of the two columns, so channels fill the rows two at a
        // time.
        items(state.channels.size) { index ->
            val item = state.channels[index]
            ChannelItem(item, Modifier.fillMaxWidth()) {
                navigator.navigate(PlayerScreenDestination(state.channels[index].identifier))
            }
        }
    }
}

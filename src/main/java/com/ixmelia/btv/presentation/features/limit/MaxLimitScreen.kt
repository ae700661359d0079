package com.ixmelia.btv.presentation.features.limit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Shows the image at maxLimitImage full screen with a round back button on top; tapping the button
 * leaves the screen through the navigator.
 */
@Composable
fun MaxLimitScreen(navigator: DestinationsNavigator, maxLimitImage: String) {
    // Box stacks its children in order, so the later button is drawn over the image.
    Box(modifier = Modifier.fillMaxSize()) {
        // Coil loads the string passed as the model asynchronously and stretches it to fill the
        // whole screen.
        AsyncImage(
            model = maxLimitImage,
            contentDescription = "Max Limit",
            modifier = Modifier.fillMaxSize()
        )
        // With no align modifier the button sits at the Box's default top-start corner; the
        // half-transparent onBackground circle keeps it visible over the image.
        Box(
            modifier = Modifier.size(32.dp)
                .background(
                    color = MaterialTheme.colorScheme.onBackground.copy(0.5f),
                    shape = CircleShape,
                )
                .clickable {
                    // Returns to the previous destination.
                    navigator.navigateUp()
                },
            contentAlignment = Alignment.Center,
        ) {
            // A 24dp icon centred in the 32dp circle leaves a 4dp ring on every side.
            Icon(
                Icons.AutoMirrored.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

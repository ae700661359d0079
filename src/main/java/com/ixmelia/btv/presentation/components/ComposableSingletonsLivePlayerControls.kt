/*
 * Keeps a back-arrow icon, 24 dp in size and labelled for accessibility, as one stored composable
 * lambda.
 */
package com.ixmelia.btv.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared composable content used by the live player controls.
 */
object ComposableSingletonsLivePlayerControls {
    /**
     * As a val inside an object, the lambda is created once and every caller receives that same
     * instance; internal limits its use to this module.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier.size(24.dp),
        )
    }
}

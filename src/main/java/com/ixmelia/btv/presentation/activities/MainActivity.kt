/*
 * Single Compose host activity that draws edge to edge behind transparent light system bars. It
 * hides the status and navigation bars until the user swipes, and renders MainScreen inside
 * BTVLiveTheme with a Hilt-provided MainViewModel.
 */
package com.ixmelia.btv.presentation.activities

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ixmelia.btv.presentation.theme.BTVLiveTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Scoped to this activity and kept across configuration changes; Hilt supplies its
     * dependencies.
     */
    private val viewModel: MainViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        // Configure edge-to-edge display
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.apply {
            hide(WindowInsetsCompat.Type.systemBars())
            // Hidden bars reappear temporarily after an edge swipe and then hide again on their
            // own.
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        setContent {
            BTVLiveTheme {
                MainScreen(
                    viewModel = viewModel,
                )
            }
        }
    }
}

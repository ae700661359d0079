// Stand-in for androidx.tv:tv-material, which no registry serves: only the member the app calls,
// handing on to Material 3's Text.
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun Text(text: String, style: TextStyle, color: Color) {
    androidx.compose.material3.Text(text = text, style = style, color = color)
}

/*
 * Wraps content in a Material light scheme that sets only primary and its white content color,
 * leaving the rest at their defaults. Also builds contexts that resolve resources in a chosen
 * language.
 */
package com.ixmelia.btv.presentation.theme

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.util.Locale

private val colorScheme = lightColorScheme(
    primary = Color(0xFFCC0000),
    onPrimary = Color.White,
)

@Composable
fun BTVLiveTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/**
 * A context whose resources resolve in the given language, e.g. "bn" picks values-bn.
 */
fun getLocalizedContext(context: Context, languageCode: String): Context {
    // Works on a copy, so the source context's configuration stays unchanged and the locale
    // applies only to the returned context.
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(Locale(languageCode))
    return context.createConfigurationContext(configuration)
}

/*
 * Provides the two row types of an expandable settings list. The first is a header with a resource
 * icon, a resource title and an arrow that follows the expanded flag the caller passes in. The
 * second is a choice row with a radio button and a plain string title, so the caller supplies text
 * that is already localized. Neither keeps state: the caller owns which setting is expanded and
 * which choice is active, and changes them in the click callbacks.
 */
package com.ixmelia.btv.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A setting's header row; the arrow tells whether its choices are shown.
 */
@Composable
fun SettingItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        // weight(1f) gives the title all the width left over, which pushes the arrow to the row's
        // end.
        Text(
            text = stringResource(title),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f)
        )
        Icon(
            imageVector = if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = null
        )
    }
}

/**
 * One choice under a setting; the radio button marks the active one.
 */
@Composable
fun SettingComponentItem(
    title: String,
    isActive: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The padding comes after clickable, so the 24 dp indent that sets the choice under its header
    // still responds to taps.
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(start = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button gets the same callback as the row, so a tap on the button or anywhere else on
        // the row has the same effect.
        RadioButton(selected = isActive, onClick = onClick)
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
    }
}

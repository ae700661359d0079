/*
 * Draws one clickable entry of a more-options list: the MoreOption's 24 dp icon and its title in
 * titleMedium, both taken from resource ids, 16 dp apart and centered vertically. The icon has no
 * content description, so accessibility services read only the title. A click anywhere in the row,
 * inside the caller's modifier, calls onClick.
 */
package com.ixmelia.btv.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmelia.btv.domain.models.MoreOption

@Composable
fun MoreOptionItem(
    option: MoreOption,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(option.iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(text = stringResource(option.titleResId), style = MaterialTheme.typography.titleMedium)
    }
}

/*
 * Draws one channel as a clickable column, with its poster loaded asynchronously above its name.
 * The two are centred and spaced 8 dp apart. The caller supplies the width through modifier, along
 * with the click action.
 */
package com.ixmelia.btv.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.ixmelia.btv.domain.models.Channel

@Composable
fun ChannelItem(
    channel: Channel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The poster box spans the full width at a fixed 16:9 ratio, so a 320 dp wide item gets a
        // 180 dp tall box. ContentScale.Fit keeps the whole image visible, which leaves empty
        // bands for posters of another shape instead of cropping them. The channel name also
        // serves as the image's content description.
        AsyncImage(
            model = channel.poster,
            contentDescription = channel.channelName,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Fit
        )

        Text(
            text = channel.channelName,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onBackground
        )
    }
}

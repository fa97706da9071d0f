/*
 * Shows a dapp sender as a centered row with a small rounded avatar followed by the sender's name.
 * When item.avatarUrl is non-blank, the avatar image comes from that URL. Otherwise it is an
 * identicon that Blockies builds from item.address. The identicon drawable is built in every case,
 * because it is also passed to imageLoader together with the context.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.utils.imageLoader
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.legacy.utils.Blockies

@Composable
fun DappSenderItem(
    modifier: Modifier,
    item: DAppActionUIItem.DappSenderUI,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val context = LocalContext.current
        // The identicon is created from item.address even when an avatar URL is present, because
        // the image loader below also receives it.
        val identicon =
            Blockies.createUncroppedIcon(
                item.address,
            )
        // Wrapping the bitmap with the context's resources gives the drawable the device's display
        // density.
        val identiconDrawable = BitmapDrawable(context.resources, identicon)
        // A null, empty or whitespace-only avatarUrl picks the identicon. For example, "  " gives
        // identiconDrawable. Any other string goes to the painter unchanged as the model to load.
        val imageData =
            if (item.avatarUrl.isNullOrBlank()) {
                identiconDrawable
            } else {
                item.avatarUrl
            }

        // The avatar is a fixed 20.dp square clipped to 4.dp corners. Its contentDescription is
        // null, and the name text beside it is the readable label.
        Image(
            painter =
                rememberAsyncImagePainter(
                    model = imageData,
                    imageLoader = imageLoader(context = context, identiconDrawable),
                ),
            contentDescription = null,
            modifier =
                Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(4.dp)),
        )
        // The Gap.xxs start padding separates the name from the avatar. The row's centered
        // arrangement keeps the pair centered within whatever width the modifier gives.
        Text(
            text = item.name,
            modifier = Modifier.padding(start = Gap.xxs),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallRegular,
        )
    }
}

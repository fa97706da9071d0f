/*
 * Shows the NFT image for a widget in content state. It loads the image as a bitmap inside a
 * launched effect and shows a small progress spinner until a bitmap is present. Once loaded, the
 * image is cropped to fill the modifier and opens an activity for the NFT's uri when tapped.
 */
package io.dalledor.android.feature.android.widgets.nftwidget.components

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.ContentScale
import androidx.glance.layout.size

import io.dalledor.android.feature.android.widgets.common.loadImage
import io.dalledor.android.feature.android.widgets.nftwidget.models.NFTWidgetState

@Composable
fun NFTWidgetContent(modifier: GlanceModifier, state: NFTWidgetState.Content, intent: Intent) {
    val context = LocalContext.current
    val imageUrl = state.imageUrl
    // Keying remember on the URL resets the bitmap to null when the URL changes, so the spinner
    // comes back while the new image loads.
    var image: Bitmap? by remember(imageUrl) {
        mutableStateOf(null)
    }
    // The load is keyed on the image URL, so it reruns whenever the URL changes.
    LaunchedEffect(imageUrl) {
        // The image is requested at 1080 high by 720 wide.
        image = context.loadImage(
            url = state.imageUrl,
            height = 1080,
            width = 720,
        )
    }
    // setFlags replaces the intent's existing flags with NO_HISTORY, and setData points it at
    // state.uri; both calls change the passed Intent object itself.
    image?.let { bitmap ->
        val clickAction = actionStartActivity(
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).setData(Uri.parse(state.uri)),
        )
        Image(
            provider = ImageProvider(bitmap),
            contentDescription = "",
            modifier = modifier.clickable(clickAction),
            contentScale = ContentScale.Crop,
        )
    }
    if (image == null) {
        CircularProgressIndicator(modifier = GlanceModifier.size(24.dp))
    }
}

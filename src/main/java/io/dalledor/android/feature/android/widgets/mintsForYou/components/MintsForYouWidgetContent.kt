/*
 * Renders a Glance app-widget card for the current item of a MintsForYouWidgetState.Content: a
 * tappable image area, a title, a reason line, a divider and a row of controls. Two remembered
 * states drive the image area, the bitmap and an ImageWidgetLoadingState, so it shows a spinner,
 * the bitmap or the title's uppercase initial. A LaunchedEffect fills both states by polling
 * loadImage once per second. ControlButton is a separate rounded, tinted icon button that fires a
 * Glance Action.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou.components

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Image
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.common.Divider
import io.dalledor.android.feature.android.widgets.common.loadImage
import io.dalledor.android.feature.android.widgets.common.models.ImageWidgetLoadingState
import io.dalledor.android.feature.android.widgets.mintsForYou.models.MintsForYouWidgetState

import kotlinx.coroutines.delay

/**
 * Draws a grey rounded button whose whole area triggers the given action; the caller's modifier
 * sets its size and placement.
 */
@Composable
internal fun ControlButton(
    modifier: GlanceModifier,
    image: Int,
    action: Action
) {
    Box(
        modifier = modifier
            .background(ImageProvider(R.drawable.grey_rectangle_radius_12))
            .clickable(action),
        contentAlignment = Alignment.Center
    ) {
        // The icon stays 20dp whatever the button's size, and the colorAction tint recolours the
        // drawable; the empty contentDescription leaves it without an accessibility label.
        Image(
            modifier = GlanceModifier
                .size(20.dp),
            provider = ImageProvider(image),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(
                ColorProvider(
                    R.color.colorAction
                )
            )

        )
    }
}

/**
 * Shows the current item; the passed Intent is changed in place by setData, so it ends up carrying
 * the item's action URI.
 */
@Composable
fun MintsForYouWidgetContent(
    mintsForYouWidgetState: MintsForYouWidgetState.Content,
    intent: Intent
) {
    val currentItem = mintsForYouWidgetState.currentItem
    // The image area scales with widget height, for example a 240dp tall widget gives a 100dp
    // image box.
    val imageSize = LocalSize.current.height / 2.4f
    Column(
        modifier = GlanceModifier
            .padding(start = Gap.m, end = Gap.m, top = 50.dp, bottom = 35.dp)
    ) {
        val context = LocalContext.current
        val image = currentItem.image
        // Keyed on the image, so a new image starts from a null bitmap; the loading state has no
        // key and is reset by the LaunchedEffect instead.
        val imageState = remember(image) {
            mutableStateOf<Bitmap?>(null)
        }
        val imageLoadingState = remember {
            mutableStateOf(ImageWidgetLoadingState.LOADING)
        }
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(imageSize)
                .background(ImageProvider(R.drawable.bg_dapp_widget_item_icon))
                .clickable(actionStartActivity(intent.setData(Uri.parse(currentItem.action)))),
            contentAlignment = Alignment.Center
        ) {

            // LOADING shows a spinner, LOADED shows the bitmap or the initial if no bitmap
            // arrived, and ERROR always shows the initial.
            when (imageLoadingState.value) {
                ImageWidgetLoadingState.LOADING -> {
                    CircularProgressIndicator(
                        modifier = GlanceModifier.size(40.dp)
                    )
                }
                ImageWidgetLoadingState.LOADED -> {
                    if (imageState.value != null) {
                        Image(
                            modifier = GlanceModifier
                                .background(ImageProvider(R.drawable.bg_dapp_widget_item_icon))
                                .fillMaxSize(),
                            provider = ImageProvider(imageState.value!!),
                            contentDescription = "",
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Text(
                            text = "${currentItem.title.first()}".uppercase(),
                            maxLines = 1,
                            style = TextStyle(
                                color = ColorProvider(R.color.colorOnSurface),
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                fontSize = 16.sp
                            )
                        )
                    }
                }
                ImageWidgetLoadingState.ERROR -> {
                    Text(
                        text = "${currentItem.title.first()}".uppercase(),
                        maxLines = 1,
                        style = TextStyle(
                            color = ColorProvider(R.color.colorOnSurface),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
        // Restarts whenever the item's image changes, cancelling any polling still running for the
        // previous image.
        LaunchedEffect(currentItem.image) {
            imageLoadingState.value = ImageWidgetLoadingState.LOADING

            // Retry every second until an image is set; give up after the sixth failed attempt.
            var i = 0
            while (true) {
                // After a successful load the next pass finds the bitmap set and stops polling.
                if(imageState.value != null) break

                // The wait comes before each attempt, so even the first load starts one second
                // after the effect begins.
                delay(1000)
                try {
                    imageState.value = context.loadImage(currentItem.image, 1080, 720)
                    // This is marked LOADED even if loadImage returns null without throwing, and
                    // the box then falls back to the initial.
                    imageLoadingState.value = ImageWidgetLoadingState.LOADED
                } catch (ex: Throwable) {
                    // i counts completed attempts, so only a failure with i at 5, the sixth, ends
                    // the effect; earlier failures fall through to the increment.
                    if (i == 5) {
                        imageLoadingState.value = ImageWidgetLoadingState.ERROR
                        imageState.value = null
                        return@LaunchedEffect
                    }
                }
                i++
            }
        }
        Text(
            modifier = GlanceModifier.padding(top = Gap.xs),
            text = currentItem.title,
            style = TextStyle(
                color = ColorProvider(R.color.colorOnSurface),
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            ),
            maxLines = 1
        )
        // Joins reasonTitle and a space with reasonSubtitle, or walletThatMinted when the subtitle
        // is null or empty. For example "Minted by", "" and "w1" give "Minted by w1", and all
        // nulls give a single space.
        Text(
            modifier = GlanceModifier.padding(top = Gap.xxs),
            text = (currentItem.reasonTitle ?: "") + ' ' + (currentItem.reasonSubtitle?.takeIf { it.isNotEmpty() }
                ?: currentItem.walletThatMinted ?: ""),
            style = TextStyle(
                color = ColorProvider(R.color.colorNeutralTertiery),
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            ),
            maxLines = 1
        )
        // Fixed 8dp gap so the divider does not touch the reason line.
        Spacer(modifier = GlanceModifier.height(8.dp))
        Divider()
        // Takes the remaining height of the column and hands its RowScope to
        // controlButtonsRowContent to lay out the controls.
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(vertical = Gap.xs)
        ) {
            controlButtonsRowContent(this)
        }
    }
}

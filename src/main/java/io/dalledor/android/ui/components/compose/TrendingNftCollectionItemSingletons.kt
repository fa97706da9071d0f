/*
 * Holds two composable lambdas: one draws a local drawable through a classic ImageView as a 36 dp
 * rounded thumbnail, the other draws TrendingNftCollectionItem for one fixed collection with a
 * click handler that ignores both its arguments.
 */
package io.dalledor.android.ui.components.compose

import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.TrendingNftCollectionUIItem

internal val trendingNftCollectionImageSample = 
            @Composable
            {
                // AndroidView hosts the View inside the composition; the size and clip modifiers
                // apply to the hosting layout, so the ImageView is cut to the Corner.s rounded
                // shape.
                AndroidView(
                    factory = { context -> 
                        ImageView(context).apply {
                            // The drawable is set only in factory, which builds the view once, and
                            // with no update block later recompositions leave it unchanged.
                            setImageResource(R.drawable.background_unknown)
                        }
                    },
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(Corner.s))
                )
            }

internal val trendingNftCollectionItemSample = 
            @Composable
            {
                // fillMaxWidth with wrapContentHeight makes the item span its parent's width while
                // its height follows the content.
                TrendingNftCollectionItem(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    uiItem = TrendingNftCollectionUIItem(
                        iconUrl = "",
                        name = "Doodles",
                        volume = "Volume \u039e945.4K",
                        percentageGaines = "+490%",
                        percentageGainesColor = DalledorColor.PositiveRegular,
                        floorPrice = "Floor \u039e114.1",
                        collectionId = "",
                        chainSlug = "eth",
                    ),
                    onClick = { _, _ -> }
                )
            }

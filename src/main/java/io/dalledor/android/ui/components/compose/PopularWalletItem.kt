/*
 * Renders one row for a popular wallet: an avatar, the wallet's identity and shortened address
 * stacked beside it, and an optional trailing icon. Everything shown comes from a
 * PopularWalletUIItem. The caller's modifier styles only the outer Row. The trailing icon appears
 * only when the item carries a drawable, and it gets a click handler only when a callback is
 * supplied.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.items.PopularWalletUIItem

/**
 * Passing onEndDrawableClick does not make the icon appear; the icon depends solely on
 * uiItem.endDrawableRes. When invoked, the callback receives uiItem.address, not the shortened
 * text that is displayed.
 */
@Composable
fun PopularWalletItem(
    modifier: Modifier,
    uiItem: PopularWalletUIItem,
    onEndDrawableClick: ((String) -> Unit)? = null,
) =
    Row(
        modifier
            .background(DalledorTheme.colors.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Row aligns children to the top, so the avatar centres itself vertically on its own.
        AccountAvatar(
            avatarUI = uiItem.avatarUI,
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(Corner.s))
                .align(Alignment.CenterVertically)
        )
        // weight(1f) gives the text column all width left after the 36dp avatar and any 24dp icon,
        // so a long identity is ellipsized instead of pushing the icon off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = Gap.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                uiItem.identity,
                modifier = Modifier.fillMaxWidth(),
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.bodyRegular
            )
            // The address wraps to its own width inside the weighted column and is clipped to one
            // line with an ellipsis.
            Text(
                uiItem.shortenedAddress,
                modifier = Modifier.wrapContentWidth(),
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.smallRegular
            )
        }
        // This local modifier shadows the function parameter, so the Icon never receives the
        // caller's modifier.
        uiItem.endDrawableRes?.let { endDrawable ->
            val modifier = Modifier
                .padding(start = Gap.s, top = Gap.xs, bottom = Gap.xs)
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .conditional(
                    onEndDrawableClick != null,
                    {
                        // The click modifier is handed to conditional along with the null check on
                        // the callback, so a row without a callback adds no click handling.
                        safeClick(
                            ripple = DalledorRipple.Ripple(24.dp),
                            onClick = remember(onEndDrawableClick, uiItem) {
                                {
                                    // remember is keyed on the callback and the item, so this
                                    // lambda keeps the same instance across recompositions until
                                    // either of them changes.
                                    onEndDrawableClick?.invoke(uiItem.address)
                                }
                            }
                        )
                    }
                )
            Icon(
                painter = painterResource(id = endDrawable),
                contentDescription = "",
                modifier = modifier,
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
    }

/**
 * No callback is passed here, so this preview shows the row without click handling on the trailing
 * icon.
 */
@ComponentPreview
@Composable
private fun PopularWalletItemPreview() =
    DalledorTheme {
        PopularWalletItem(
            modifier = Modifier.padding(Gap.m),
            uiItem = PopularWalletItems
        )
    }

@ComponentPreview
@Composable
private fun PopularWalletItemWithEndIconPreview() =
    DalledorTheme {
        // The empty lambda still counts as non-null, so this preview exercises the clickable-icon
        // branch.
        PopularWalletItem(
            modifier = Modifier.padding(Gap.m),
            uiItem = PopularWalletItems,
            onEndDrawableClick = {

            }
        )
    }

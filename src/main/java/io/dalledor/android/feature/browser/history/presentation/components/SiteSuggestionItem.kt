/*
 * Draws one site suggestion row with a 40 dp icon, a title and subtitle, and an optional trailing
 * icon. Tapping the row runs onClick. Tapping the trailing icon sends the item's id to
 * onEndDrawableClick, but only when that callback is given. Title and subtitle each stay on one
 * line and end in an ellipsis.
 */
package io.dalledor.android.feature.browser.history.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.items.SiteItemUI

/**
 * onClick takes no arguments because the caller already holds the item, while the trailing icon's
 * callback gets item.id so one handler can serve many rows.
 */
@Composable
fun SiteSuggestionItem(
    modifier: Modifier = Modifier,
    item: SiteItemUI.SiteSuggestionUI,
    onEndDrawableClick: ((String) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // safeClick sits before the horizontal padding, so the clickable area and its bounded ripple
    // include that padding and span the whole row.
    Row(
        modifier = modifier
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = onClick,
            )
            .padding(horizontal = Gap.gap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null iconUrl becomes an empty string model. The placeholder letter is the title's
        // first character, for example "K" for "Kotlin", or "?" when the title is empty.
        DalledorImage(
            modifier = Modifier.Companion
                .padding(vertical = Gap.xxs)
                .size(40.dp)
                .clip(RoundedCornerShape(Corner.xxs))
                .align(Alignment.CenterVertically),
            model = item.iconUrl ?: "",
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                letter = item.title.take(1).ifEmpty { "?" },
            ),
        )

        // weight(1f) gives the text column only the width left after the image and trailing icon,
        // so long text is cut off rather than pushing the icon out of the row.
        Column(
            modifier = Modifier
                .padding(horizontal = Gap.s, vertical = Gap.xs)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth(),
                style = DalledorTheme.typography.smallRegular,
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = item.subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = DalledorTheme.typography.caption,
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // An endDrawableRes of 0 means no trailing icon, so painterResource is never called with
        // 0, which is not a valid Android resource id.
        if (item.endDrawableRes != 0) {
            Icon(
                painter = painterResource(id = item.endDrawableRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = Gap.s, top = Gap.xs, bottom = Gap.xs)
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
                    .conditional(onEndDrawableClick != null) {
                        // conditional adds the click only when a callback exists, so without one
                        // the icon is still drawn but does not respond to taps. The ?. is still
                        // required because the lambda captures the nullable parameter.
                        safeClick(
                            ripple = DalledorRipple.Ripple(radius = 24.dp),
                            onClick = {
                                onEndDrawableClick?.invoke(item.id)
                            },
                        )
                    },

                tint = DalledorTheme.colors.neutralTertiery,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun SiteSuggestionItemPreview() {
    DalledorTheme {
    }
}

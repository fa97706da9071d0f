/*
 * Renders one dapp from a SiteInfoUI.DappUI as a clickable row: a 40 dp rounded icon, a weighted
 * title and subtitle column, and an optional favourite star. Both click callbacks receive
 * item.realUrl rather than the item itself, so callers identify the dapp by that URL. Each
 * wrapping lambda is remembered against its callback and the item. It keeps the same identity
 * across recompositions as long as neither of those changes.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.ui.components.models.SiteInfoUI

/**
 * One dapp row: icon (or its letter), title and subtitle. Clicks hand over item.realUrl; the
 * favourite star shows only when the item knows its favourite state (isInFavorite not null).
 */
@Composable
fun DappsItem(
    modifier: Modifier = Modifier,
    item: SiteInfoUI.DappUI,
    onClick: (url: String) -> Unit,
    onFavoriteClick: (url: String) -> Unit = {},
) {
    // The whole row is the click target, with a bounded ripple. Padding comes after safeClick, so
    // the vertical padding is also inside the clickable area.
    Row(
        modifier = modifier
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = remember(onClick, item) { { onClick(item.realUrl) } },
            )
            .padding(vertical = Gap.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One shape serves both the background and the clip, so the two have the same corner
        // radius.
        val shape = RoundedCornerShape(Corner.m)
        // The neutral background is drawn under the clipped image and fills the rounded square
        // wherever the image does not paint.
        DalledorImage(
            modifier = Modifier
                .size(40.dp)
                .background(color = DalledorTheme.colors.neutralBackground, shape = shape)
                .clip(shape),
            model = item.iconUrl.orEmpty(),
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(letter = item.letterPlaceholder),
        )
        // weight(1f) gives the two texts the width left between the icon and the star. Each text
        // ellipsizes at one line.
        Column(modifier = Modifier.weight(1f).padding(start = Gap.s)) {
            Text(
                text = item.title,
                style = DalledorTheme.typography.bodyAccent,
                color = DalledorTheme.colors.onSurfaceRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = item.subtitle,
                style = DalledorTheme.typography.caption,
                color = DalledorTheme.colors.neutralTertiery,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // A null isInFavorite hides the star entirely. When it is set, true picks the filled
        // drawable and false the empty one. The star has its own safeClick, and its callback also
        // receives item.realUrl.
        item.isInFavorite?.let { isInFavorite ->
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .safeClick(onClick = remember(onFavoriteClick, item) { { onFavoriteClick(item.realUrl) } }),
                painter = painterResource(if (isInFavorite) R.drawable.ic_favorites_on else R.drawable.ic_favorites_off),
                contentDescription = null,
                tint = DalledorTheme.colors.neutralTertiery,
            )
        }
    }
}

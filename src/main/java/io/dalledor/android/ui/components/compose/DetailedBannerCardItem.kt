/*
 * Renders a tappable card for one DetailedBannerCardUIItem: a wide banner image with a square icon
 * overlapping its lower edge, followed by three single-line texts for title, subtitle and
 * percentChange. Tapping anywhere on the card passes the same item back through onClick. The
 * preview function wraps a Column in DalledorTheme.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.annotatedString
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.DetailedBannerCardUIItem

@Composable
fun DetailedBannerCardItem(
    modifier: Modifier,
    item: DetailedBannerCardUIItem,
    onClick: (DetailedBannerCardUIItem) -> Unit
) {
    // The border is drawn before the clip, and both use the same 24dp corners. The clip then
    // confines the ripple and all children to that rounded shape. safeClick comes before padding,
    // so the touch area also covers the padded margin.
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(24.dp)
            )
            .clip(RoundedCornerShape(24.dp))
            .safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) { onClick(item) }
            .padding(
                start = Gap.xs,
                top = Gap.xs,
                end = Gap.xs,
                bottom = Gap.s
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box stacks the two images in the same space. The banner spans the full width at 88dp
        // tall. The icon element measures 48 + 1 + 60 + 1 = 110dp tall, so it overlaps the
        // banner's bottom 40dp and extends 22dp below it.
        Box(
            contentAlignment = Alignment.TopStart

        ) {
            // The custom placeholder is an empty Box that fills the banner area.
            DalledorImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .clip(RoundedCornerShape(12.dp)),
                model = item.bannerUrl,
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.CustomPlaceHolder { Box(modifier = Modifier.fillMaxSize()) },
            )
            // The 1dp padding after the border keeps the 60dp image inside the outline.
            // align(TopCenter) overrides the Box's TopStart default, so the icon is centred
            // horizontally.
            DalledorImage(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .border(
                        width = 1.dp,
                        color = DalledorTheme.colors.onSurfaceSecondary,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(1.dp)
                    .size(60.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .align(Alignment.TopCenter),
                model = item.iconUrl,
                size = DalledorImageSize.SMALL
            )
        }
        // Each of the three texts is limited to one line with an ellipsis, so long strings cannot
        // change the card's height.
        Text(
            text = item.title.annotatedString(),
            modifier = Modifier.padding(top = Gap.xs),
            style = DalledorTheme.typography.bodyAccent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = item.subtitle.annotatedString(),
            modifier = Modifier.padding(top = Gap.xxxs),
            style = DalledorTheme.typography.smallRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = item.percentChange.annotatedString(),
            modifier = Modifier.padding(top = Gap.xxxs),
            style = DalledorTheme.typography.smallRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * This preview is rendered only by tooling and places no card inside its Column.
 */
@ComponentPreview
@Composable
private fun DetailedBannerCardItemPreview() {
    DalledorTheme {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        }
    }
}

/*
 * Renders a banner card from a BannerUIItem: a clipped rounded box with a solid or gradient
 * background, an image anchored bottom-end, a title, and a row holding an action button and an
 * optional skip button. The isTitleBig flag controls three things together: the top padding, the
 * title style and the spacing above the button row. Both callbacks receive the banner's
 * bannerType, so one handler can serve several banners.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.base.components.buttons.outline.DalledorOutlineSmallButton
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimarySmallButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.domain.summary.model.SummaryBannerType
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.models.BannerColor
import io.dalledor.android.ui.components.models.BannerUIItem

/**
 * The caller must always pass a modifier because there is no default. Passing null for onSkip
 * leaves the skip button out entirely.
 */
@Composable
fun BannerItem(
    banner: BannerUIItem,
    modifier: Modifier,
    onAction: (SummaryBannerType) -> Unit,
    onSkip: ((SummaryBannerType) -> Unit)? = null,
) {
    Box(
        modifier =
        modifier
            .clip(RoundedCornerShape(Corner.l))
            .conditional(banner.color !is BannerColor.GradientColor) {
                // Solid colors arrive in three forms, resolved as follows: a Compose Color is used
                // directly, a resource id goes through colorResource, and a theme token goes
                // through dalledorThemedColor.
                background(
                    when (val color = banner.color) {
                        is BannerColor.ComposeColor -> color.color
                        is BannerColor.ResourceColor -> colorResource(id = color.color)
                        is BannerColor.Dalledor -> dalledorThemedColor(color.dalledorColor)
                        is BannerColor.GradientColor -> Color.Unspecified
                    },
                )
            }.let { base ->
                (banner.color as? BannerColor.GradientColor)?.let {
                    // Gradients are drawn as a horizontal brush over the colors list. Because this
                    // runs after clip, the gradient also keeps the rounded corners; for any other
                    // color kind the base modifier passes through unchanged.
                    base.background(Brush.horizontalGradient(it.colors))
                } ?: base
            },
    ) {
        // The image is the Box's first child, so the Column drawn later paints its text and
        // buttons on top of it. A null contentDescription marks the image as decorative for
        // accessibility.
        Image(
            painter = painterResource(id = banner.image),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd),
        )

        val topPadding = if (banner.isTitleBig) Gap.m else Gap.l

        Column(
            modifier =
            Modifier.padding(
                top = topPadding,
                start = Gap.gap,
                end = Gap.m,
                bottom = Gap.gap,
            ),
        ) {
            // The title text is padded by Gap.xxs on each side, inside the Column's own start and
            // end padding.
            Text(
                text = banner.title,
                style =
                if (banner.isTitleBig) {
                    DalledorTheme.typography.titleAccent
                } else {
                    DalledorTheme.typography.bodyAccent
                },
                color = dalledorThemedColor(banner.textColor),
                modifier = Modifier.padding(horizontal = Gap.xxs),
            )

            Row(
                modifier = Modifier.padding(top = if (banner.isTitleBig) Gap.s else Gap.gap),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Pressing the action button reports the banner's bannerType to onAction.
                DalledorPrimarySmallButton(
                    text = banner.actionButtonText,
                    onClick = { onAction(banner.bannerType) },
                    modifier = Modifier,
                    containerColor = dalledorThemedColor(banner.actionButtonBackgroundColor),
                    textColor = dalledorThemedColor(banner.actionButtonColor),
                )

                onSkip?.let {
                    // The skip label comes from a fixed string resource, not from the banner. Only
                    // the text color is taken from banner.secondaryActionButtonColor.
                    DalledorOutlineSmallButton(
                        text = stringResource(R.string.skip),
                        onClick = { it(banner.bannerType) },
                        modifier = Modifier.padding(start = Gap.s),
                        enabledTextColor = dalledorThemedColor(banner.secondaryActionButtonColor),
                        borderWidth = 2.dp,
                    )
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun BannerItemPreview() {
    DalledorTheme {
    }
}

/*
 * Draws a trade form header with a close icon at the start, a centred chain title block and an
 * optional account avatar at the end, all stacked in one Box. Every tap is passed up through the
 * three callbacks, and the item supplies all displayed data. Two layers open the chain selector:
 * the centred Column and a transparent strip drawn over it. Because Box draws its children in
 * order, later children lie above earlier ones and are hit-tested first.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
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
import io.dalledor.android.feature.trade.common.R
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.extensions.chainIconPlaceholder

/**
 * Holds no state of its own, so the caller must pass a new item to change the title, chain or
 * avatar. The modifier is applied only to the outer Box and sets the header's overall size and
 * position.
 */
@Composable
fun ChainSelectorTitleUI(
    modifier: Modifier,
    item: TradeFormCommonUIItems.ChainSelectorTitleUIItem,
    onAvatarClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSelectChainClick: () -> Unit
) {
    Box(
        modifier = modifier
    ) {

        // Sits on the left and is pushed down by Gap.gap like the avatar, so both sit at the same
        // height. It is drawn first, so any later child that overlaps it is hit-tested before it.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(top = Gap.gap)
                .align(Alignment.CenterStart)
                .size(24.dp)
                .safeClick {
                    onCloseClick()
                },
            tint = DalledorTheme.colors.onSurfaceRegular
        )


        // Centred on its own content width and shows a bounded ripple when tapped. Its taps and
        // the strip's taps both call onSelectChainClick.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .safeClick(
                    ripple = DalledorRipple.BOUNDED_RIPPLE
                ) {
                    onSelectChainClick()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = item.title,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent
            )




            Row(
                modifier = Modifier
                    .padding(top = Gap.xxs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 16 dp icon is clipped to Corner.middleXs rounding. If item.chainIcon does
                // not load, the image shows a letter taken from chainName through
                // chainIconPlaceholder.
                DalledorImage(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(
                            RoundedCornerShape(
                                Corner.middleXs
                            )
                        ),
                    model = item.chainIcon,
                    size = DalledorImageSize.SMALL,
                    placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                        letter = item.chainName.chainIconPlaceholder()
                    )
                )

                Text(
                    text = item.chainName,
                    modifier = Modifier
                        .padding(
                            start = Gap.xxs
                        ),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.caption
                )


                // The rotation turns the right chevron by 90 degrees so it points down.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(90f),
                    tint = DalledorTheme.colors.neutralSecondary
                )
            }

        }

        // Transparent full-width tap area that also opens the chain selector
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .padding(
                    horizontal = Gap.xl
                )
                .safeClick(ripple = DalledorRipple.WithoutRipple) {
                    // Padding comes before safeClick, so strips Gap.xl wide at each end lie
                    // outside this 42 dp tap area and stay reachable for the close icon.
                    onSelectChainClick()
                }
        )


        // With a null avatarUI no avatar is drawn, so onAvatarClick can never fire. The avatar is
        // drawn last, so it lies above the transparent strip and takes taps on itself first.
        item.avatarUI?.let {
            Box(
                modifier = Modifier
                    .padding(top = Gap.gap)
                    .align(Alignment.CenterEnd)
            ) {
                AccountAvatar(
                    avatarUI = it,
                    modifier = Modifier
                        .size(28.dp)
                        .safeClick { onAvatarClick() },
                    corner = Corner.middleXs,
                    showBadge = false,
                )
            }

        }
    }
}

@Composable
@ComponentPreview
private fun ChainSelectorTitleUIPreview() {
    DalledorTheme {
    }
}

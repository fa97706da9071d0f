/*
 * Renders one network-fee row for a dapp transaction: a fixed "network fee" label on the left and,
 * on the right, content picked from the flags of a TransactionNetworkFeeUI. A loading item shows a
 * shimmering placeholder. A free item shows gradient "free" text. Otherwise the row shows the gas
 * price with its speed icon, the gas token with its icon and an optional question icon, separated
 * by dots. The composable holds no state and passes taps out through optional callbacks. Three
 * previews cover the clickable paid case, the non-clickable paid case and the free case.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.compose.TextWithIconStartItem
import io.dalledor.android.ui.components.items.DAppActionUIItem.TransactionNetworkFeeUI

/**
 * The item's flags decide whether each part is clickable, not whether a callback was passed. With
 * isGasSpeedClickable true and onGasSpeedClick null, the price still takes taps and shows the
 * primary color, but a tap does nothing because the callback is called with ?.invoke.
 * premiumGradientComposeColors is read only in the free branch.
 */
@Composable
fun DappTransactionNetworkFeeItem(
    modifier: Modifier,
    item: TransactionNetworkFeeUI,
    premiumGradientComposeColors: List<Color>,
    onGasSpeedClick: (() -> Unit)? = null,
    onGasTokenClick: (() -> Unit)? = null,
    onWhyIsNotFreeIconClick: (() -> Unit)? = null,
) {
    // SpaceBetween keeps the label at the start and pushes whichever right-hand content follows to
    // the end of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.network_fee),
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            color = dalledorThemedColor(item.titleColor),
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.smallRegular,
        )
        // Loading is checked before free, so an item with both isLoading and isFreeTransaction set
        // shows the placeholder. The free text appears only once loading ends.
        if (item.isLoading) {
            // The weighted spacer takes all width the label leaves, so the fixed 80 by 19 dp
            // placeholder sits flush at the end.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .padding(start = Gap.xs, top = Gap.xxs)
                    .width(80.dp)
                    .height(19.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer()
                    .background(DalledorTheme.colors.neutralBackground),
            )
        } else if (item.isFreeTransaction) {
            // Copies the accent text style and adds a linear gradient brush built from the
            // caller's colors. This gives the free label its gradient look.
            val freeStyle = DalledorTheme.typography.smallAccent.copy(
                brush = Brush.linearGradient(premiumGradientComposeColors),
            )
            Text(
                text = stringResource(id = R.string.free),
                modifier = Modifier
                    .wrapContentWidth(Alignment.End)
                    .align(Alignment.CenterVertically),
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = freeStyle,
            )
        } else {
            // Weight 1 gives this inner row the width left after the label. spacedBy with
            // Alignment.End packs the price, token and icon against the right edge, with an xxs
            // gap between them.
            Row(
                modifier = Modifier.weight(1F),
                horizontalArrangement = Arrangement.spacedBy(Gap.xxs, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Gas price with its speed icon. A null formattedGasPrice shows as empty text, not
                // "null". The tap handler is attached only when isGasSpeedClickable is true. In
                // that case the text switches to the primary color, so clickable and plain states
                // look different.
                TextWithIconStartItem(
                    modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically)
                        .conditional(item.isGasSpeedClickable) {
                            safeClick(
                                ripple = DalledorRipple.BOUNDED_RIPPLE,
                                onClick = { onGasSpeedClick?.invoke() },
                            )
                        },
                    text = item.formattedGasPrice.orEmpty(),
                    textStyle = DalledorTheme.typography.smallAccent,
                    textColor = if (item.isGasSpeedClickable) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.onSurfaceRegular,
                    iconRes = item.gasSpeedIcon,
                    iconPadding = Gap.none,
                    iconSize = 22.dp,
                )
                // A dot separator between the price and the token. It is always shown in this
                // branch.
                Text(
                    text = "·",
                    modifier = Modifier.wrapContentSize(),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.smallAccent,
                )
                // Gas token with its icon loaded from gasTokenIconUrl, where a null URL becomes an
                // empty string. It follows the same rule as the price: a tap handler and the
                // primary color only when isTokenClickable is true.
                TextWithIconStartItem(
                    modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically)
                        .conditional(item.isTokenClickable) {
                            safeClick(
                                ripple = DalledorRipple.BOUNDED_RIPPLE,
                                onClick = { onGasTokenClick?.invoke() },
                            )
                        },
                    text = item.gasTokenSymbol.takeUnless { it.isNullOrBlank() } ?: "?",
                    textStyle = DalledorTheme.typography.smallAccent,
                    textColor = if (item.isTokenClickable) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.onSurfaceRegular,
                    iconUrl = item.gasTokenIconUrl.orEmpty(),
                    iconPadding = Gap.xxs,
                    iconSize = 22.dp,
                )
                // The trailing dot and the question icon appear or disappear together, so no
                // dangling separator is left when the icon is hidden. Unlike the price and token,
                // the icon is always clickable while shown.
                if (item.whyIsNotFreeIconVisible) {
                    Text(
                        text = "·",
                        modifier = Modifier.wrapContentSize(),
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.smallAccent,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_question),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .safeClick(
                                ripple = DalledorRipple.Ripple(),
                                onClick = { onWhyIsNotFreeIconClick?.invoke() },
                            ),
                        tint = DalledorTheme.colors.neutralTertiery,
                    )
                }
            }
        }
    }
}

/**
 * Paid case with both click flags true, so the price and token render in the primary color with
 * tap handlers.
 */
@ComponentPreview
@Composable
private fun DappTransactionNetworkFeeItemPreview() {
    DalledorTheme {
        Column(modifier = Modifier.padding(Gap.m)) {
            DappTransactionNetworkFeeItem(
                modifier = Modifier.fillMaxWidth(),
                item = TransactionNetworkFeeUI(
                    formattedGasPrice = "$ 0.25",
                    gasSpeedIcon = R.drawable.ic_rocket,
                    isFreeTransaction = false,
                    isLoading = false,
                    gasTokenSymbol = "USDC",
                    gasTokenIconUrl = "",
                    isGasSpeedClickable = true,
                    isTokenClickable = true,
                    whyIsNotFreeIconVisible = true,
                ),
                premiumGradientComposeColors = listOf(),
            )
        }
    }
}

/**
 * Same data as the clickable preview, but with both click flags false. This shows the plain
 * onSurfaceRegular colors and no tap handlers.
 */
@ComponentPreview
@Composable
private fun DappTransactionNotClickableNetworkFeeItemPreview() {
    DalledorTheme {
        Column(modifier = Modifier.padding(Gap.m)) {
            DappTransactionNetworkFeeItem(
                modifier = Modifier.fillMaxWidth(),
                item = TransactionNetworkFeeUI(
                    formattedGasPrice = "$ 0.25",
                    gasSpeedIcon = R.drawable.ic_rocket,
                    isFreeTransaction = false,
                    isLoading = false,
                    gasTokenSymbol = "USDC",
                    gasTokenIconUrl = "",
                    isGasSpeedClickable = false,
                    isTokenClickable = false,
                    whyIsNotFreeIconVisible = true,
                ),
                premiumGradientComposeColors = listOf(),
            )
        }
    }
}

/**
 * Free case. The empty price and null speed icon are never read, because the free branch shows
 * only the gradient text.
 */
@ComponentPreview
@Composable
private fun DappTransactionFreeNetworkFeeItemPreview() {
    DalledorTheme {
        Column(modifier = Modifier.padding(Gap.m)) {
            DappTransactionNetworkFeeItem(
                modifier = Modifier.fillMaxWidth(),
                item = TransactionNetworkFeeUI(
                    formattedGasPrice = "",
                    gasSpeedIcon = null,
                    isFreeTransaction = true,
                    isLoading = false,
                    gasTokenSymbol = "USDC",
                    gasTokenIconUrl = "",
                    isGasSpeedClickable = false,
                    isTokenClickable = false,
                    whyIsNotFreeIconVisible = false,
                ),
                premiumGradientComposeColors = listOf(),
            )
        }
    }
}

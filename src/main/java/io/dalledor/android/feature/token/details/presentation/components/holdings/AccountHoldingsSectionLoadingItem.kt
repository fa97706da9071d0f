/*
 * Draws a placeholder card for one account's holdings while its data loads: a real account header
 * sits above grey shimmer bars that stand in for the figures. The header's badge, icon, name and
 * arrow come from the flags and names in AccountHoldingsLoadingUIItem. Tapping the header reports
 * TokenDetailsAction.ShowAccountSwitcherClick through onAction. The shimmer bars read no data;
 * their sizes are fixed or follow the card width. A preview renders one sample item inside
 * DalledorTheme.
 */
package io.dalledor.android.feature.token.details.presentation.components.holdings

import io.dalledor.android.ui.components.models.AvatarUI
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.AccountHoldingsLoadingUIItem
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.compose.TextWithIconEndItem
import io.dalledor.android.ui.components.compose.TextWithIconStartItem

/**
 * The caller's modifier goes on the outer column only. onAction is called only from the header
 * row, and only with ShowAccountSwitcherClick.
 */
@Composable
fun AccountHoldingsSectionLoadingItem(
    modifier: Modifier,
    uiItem: AccountHoldingsLoadingUIItem,
    onAction: (TokenDetailsAction) -> Unit,
) {
    // The column draws a 2.dp border in the neutral background colour with Corner.m corners. Its
    // bottom padding of Gap.gap leaves space below the last shimmer bar.
    Column(
        modifier =
            modifier
                .border(
                    width = 2.dp,
                    color = DalledorTheme.colors.neutralBackground,
                    shape = RoundedCornerShape(Corner.m),
                )
                .background(DalledorTheme.colors.surface, RoundedCornerShape(Corner.m))
                .padding(bottom = Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The watchlist badge spans the full width above the header. Only its top corners are
        // rounded, to Corner.m, so it lines up with the column's outer border.
        if (uiItem.watchlistBadgeVisible) {
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp,
                                topEnd = Corner.m,
                                topStart = Corner.m,
                            )
                        )
                        .background(DalledorTheme.colors.neutralBackground)
                        .padding(vertical = Gap.xxs),
                contentAlignment = Alignment.TopStart,
            ) {
                // The child aligns itself to Center, which overrides the box's TopStart content
                // alignment, so the label and eye icon sit in the middle of the badge.
                TextWithIconStartItem(
                    modifier = Modifier.wrapContentSize().align(Alignment.Center),
                    text = stringResource(R.string.assetDetails_holding_following),
                    textStyle = DalledorTheme.typography.buttonSmall,
                    textColor = DalledorTheme.colors.neutralTertiery,
                    iconRes = R.drawable.ic_eye,
                    iconTint = DalledorTheme.colors.neutralTertiery,
                    iconSize = 20.dp,
                )
            }
        }
        // Padding comes after safeClick in the modifier chain, so the padded strip around the
        // avatar and name lies inside the region safeClick is applied to.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                    ) {
                        onAction(TokenDetailsAction.ShowAccountSwitcherClick)
                    }
                    .padding(
                        start = Gap.gap,
                        end = Gap.gap,
                        top = Gap.gap,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This check and the next one are exact opposites, so every item shows either the
            // account avatar or the wallet icon, never both. Both are 24.dp and vertically
            // centred, so the name starts at the same place either way.
            if (!uiItem.isPortfolioAccount) {
                AccountAvatar(
                    avatarUI = uiItem.avatarUI,
                    modifier =
                        Modifier.size(24.dp)
                            .align(Alignment.CenterVertically),
                    corner = Corner.middleXs,
                    showBadge = false,
                )
            }

            if (uiItem.isPortfolioAccount) {
                DalledorSimpleIcon(
                    modifier =
                        Modifier.size(24.dp)
                            .align(Alignment.CenterVertically),
                    icon = IconHolder.DrawableResIcon(R.drawable.ic_wallet),
                )
            }

            // A portfolio account shows the portfolio string. Any other account shows its wallet
            // display name, or the shortened address when that name is null. The down arrow is
            // drawn only when accountSwitcherArrowVisible is true; otherwise a null icon is
            // passed.
            TextWithIconEndItem(
                modifier =
                    Modifier.padding(start = Gap.xs)
                        .align(Alignment.CenterVertically),
                text =
                    if (uiItem.isPortfolioAccount) {
                        stringResource(R.string.portfolio)
                    } else {
                        uiItem.walletDisplayName ?: uiItem.shortenedAccountAddress
                    },
                textStyle = DalledorTheme.typography.smallAccent,
                textColor = DalledorTheme.colors.onSurfaceRegular,
                icon = if (uiItem.accountSwitcherArrowVisible) R.drawable.ic_arrow_down else null,
                iconTint = DalledorTheme.colors.onSurfaceRegular,
            )
        }

        // clip comes before background, so the shimmerBase fill gets Gap.s rounded corners.
        // shimmer sits between them, so the fill is what animates. Every bar below reuses this
        // order.
        Box(
            modifier =
                Modifier.padding(start = Gap.gap, top = Gap.s)
                    .width(100.dp)
                    .height(50.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase)
        )

        // Both bars carry weight(1f), so they split the row's width evenly. The second bar's Gap.s
        // start padding counts inside its weighted slot. For example, with 300.dp available each
        // slot is 150.dp, and the second bar draws 150.dp minus Gap.s.
        Row(
            modifier =
                Modifier.padding(
                    start = Gap.gap,
                    end = Gap.gap,
                    top = Gap.s,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This first bar has no padding of its own, so it fills its whole half of the row.
            Box(
                modifier =
                    Modifier.weight(1f)
                        .height(40.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
            )

            Box(
                modifier =
                    Modifier.padding(start = Gap.s)
                        .weight(1f)
                        .height(40.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
            )
        }

        // Padding precedes fillMaxWidth, so the bar spans the column width less Gap.gap on each
        // side. This lines it up with the header and the two-bar row above.
        Box(
            modifier =
                Modifier.padding(
                    start = Gap.gap,
                    end = Gap.gap,
                    top = Gap.s,
                )
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase)
        )
    }
}

/**
 * With these values the avatar branch is taken, because this is not a portfolio account. The
 * non-null walletDisplayName "Wallet" is shown instead of the shortened address. The watchlist
 * badge and the switcher arrow are both hidden.
 */
@Composable
@ComponentPreview
private fun AccountHoldingsSectionLoadingItemPreview() {
    DalledorTheme {
        // onAction is a no-op here, so tapping the header in the preview has no effect.
        AccountHoldingsSectionLoadingItem(
            uiItem =
                AccountHoldingsLoadingUIItem(
                    accountAddress = "",
                    watchlistBadgeVisible = false,
                    shortenedAccountAddress = "øx2nk4...13r",
                    accountSwitcherArrowVisible = false,
                    walletDisplayName = "Wallet",
                    isPortfolioAccount = false,
                    avatarUI = AvatarUI(address = ""),
                ),
            onAction = {},
            modifier = Modifier,
        )
    }
}

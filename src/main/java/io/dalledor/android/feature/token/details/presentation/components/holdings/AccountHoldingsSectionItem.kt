/*
 * Renders one account's holding card on the token details screen from a single
 * AccountHoldingsUIItem, stacking an optional watchlist band, the account row, the fiat total, the
 * token quantity, an optional profit-and-loss row and an optional more-details button.
 * AccountHoldingsSectionItem reads only flags and preformatted strings from the item, so every
 * show or hide decision is made before this code runs. Taps change no local state; they are
 * forwarded through onAction as TokenDetailsAction values. PnlItem is the private two-column block
 * for the PnL row, and the previews feed fixed items through the public composable to show its
 * branches.
 */
package io.dalledor.android.feature.token.details.presentation.components.holdings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.core.compose.utils.buildAnnotatedStringWithColors
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.AccountHoldingsUIItem
import io.dalledor.android.feature.token.details.models.PremiumPnl
import io.dalledor.android.feature.token.details.models._24HoursReturn
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.compose.TextWithIconEndItem
import io.dalledor.android.ui.components.compose.TextWithIconStartItem
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * The caller's modifier comes before the border and background, so any padding it carries sits
 * outside the card's outline, as the previews do with Gap.s. Children stack top to bottom in the
 * order written. Each child adds its own horizontal Gap.gap padding instead of the Column padding
 * them all, which lets the watchlist band run edge to edge.
 */
@Composable
internal fun AccountHoldingsSectionItem(
    modifier: Modifier,
    uiItem: AccountHoldingsUIItem,
    onAction: (TokenDetailsAction) -> Unit
) {
    // Border and background share RoundedCornerShape(Corner.m). The bottom Gap.gap padding sits
    // inside the background, so it leaves space under whichever child comes last: the quantity,
    // the PnL row or the button.
    Column(
        modifier = modifier
            .border(
                2.dp,
                DalledorTheme.colors.neutralBackground,
                RoundedCornerShape(Corner.m)
            )
            .background(DalledorTheme.colors.surface, RoundedCornerShape(Corner.m))
            .padding(bottom = Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (uiItem.watchlistBadgeVisible) {
            // The band is clipped to a shape rounded only on top, with the same Corner.m as the
            // card, so its neutralBackground fill follows the card's top corners instead of
            // showing square ones. The card border uses that same colour, so band and outline read
            // as one piece.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = Corner.m,
                            topEnd = Corner.m
                        )
                    )
                    .background(DalledorTheme.colors.neutralBackground)
                    .padding(vertical = Gap.xxs),
                contentAlignment = Alignment.TopStart
            ) {
                // Its own align(Alignment.Center) overrides the Box's TopStart content alignment,
                // so the eye icon and label sit centred in the band.
                TextWithIconStartItem(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center),
                    text = stringResource(R.string.assetDetails_holding_following),
                    textStyle = DalledorTheme.typography.buttonSmall,
                    textColor = DalledorTheme.colors.neutralTertiery,
                    iconRes = R.drawable.ic_eye,
                    iconTint = DalledorTheme.colors.neutralTertiery,
                    iconSize = 20.dp
                )
            }
        }

        // The account row opens the account switcher only when its arrow is shown
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .conditional(uiItem.accountSwitcherArrowVisible) {
                    // safeClick comes before padding in the chain, so the bounded ripple and the
                    // tap area cover the row's padding as well as the icon and name.
                    safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = { onAction(TokenDetailsAction.ShowAccountSwitcherClick) }
                    )
                }
                .padding(
                    start = Gap.gap,
                    top = Gap.gap,
                    end = Gap.gap
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The two leading-icon conditions are complements, so exactly one icon is drawn. A
            // non-portfolio account shows its avatar at 24 dp with showBadge false.
            if (!uiItem.isPortfolioAccount) {
                AccountAvatar(
                    avatarUI = uiItem.avatarUI,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    corner = Corner.middleXs,
                    showBadge = false
                )
            }

            // The portfolio entry has no avatar of its own. It uses the wallet drawable at the
            // same 24 dp, so the name text lines up the same way in both cases.
            if (uiItem.isPortfolioAccount) {
                DalledorSimpleIcon(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    icon = IconHolder.DrawableResIcon(R.drawable.ic_wallet)
                )
            }

            TextWithIconEndItem(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .align(Alignment.CenterVertically),
                text = if (uiItem.isPortfolioAccount) {
                    stringResource(R.string.portfolio)
                } else {
                    // walletDisplayName wins whenever it is non-null, so an empty but non-null
                    // name still replaces the shortened address.
                    uiItem.walletDisplayName
                        ?: uiItem.shortenedAccountAddress
                },
                textStyle = DalledorTheme.typography.smallAccent,
                textColor = DalledorTheme.colors.onSurfaceRegular,
                icon = if (uiItem.accountSwitcherArrowVisible) {
                    // The arrow uses the same accountSwitcherArrowVisible flag that makes the row
                    // clickable, so the visual hint and the tap target stay in step. Otherwise
                    // null is passed as the icon.
                    R.drawable.ic_arrow_down
                } else {
                    null
                },
                iconTint = DalledorTheme.colors.onSurfaceRegular
            )

        }

        // The fiat line is skipped entirely when formattedFiatTotalAmount is null, as in
        // NotTrackedItemPreview. A blank but non-null string still renders an empty single line.
        uiItem.formattedFiatTotalAmount?.let {
            // A non-blank formattedPriceColorizedPart is prefixed with a dot before being passed
            // to buildAnnotatedStringWithColors. For example, "77" becomes ".77" against the text
            // "$ 72 000 000". A null or blank part yields an empty string instead.
            Text(
                text = buildAnnotatedStringWithColors(
                    text = it,
                    colorizePart = if (!uiItem.formattedPriceColorizedPart.isNullOrBlank()) {
                        ".${uiItem.formattedPriceColorizedPart}"
                    } else {
                        ""
                    },
                    color = DalledorTheme.colors.onSurfaceRegular,
                    colorizeColor = DalledorTheme.colors.neutralTertiery
                ),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        start = Gap.gap,
                        top = Gap.s,
                        end = Gap.gap
                    )
                    .chequered(isVisible = uiItem.hideBalance),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.h2
            )
        }

        // The quantity always renders. Its top gap depends on the fiat line above it. A null or
        // blank formattedFiatTotalAmount gives Gap.s, so the quantity stands off the account row;
        // otherwise Gap.xxs keeps it tight under the fiat total.
        Text(
            text = uiItem.formattedTotalQuantity,
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = Gap.gap,
                    top = if (uiItem.formattedFiatTotalAmount.isNullOrBlank()) {
                        Gap.s
                    } else {
                        Gap.xxs
                    },
                    end = Gap.gap
                )
                .chequered(isVisible = uiItem.hideBalance),
            color = DalledorTheme.colors.neutralTertiery,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular
        )

        // isPnlVisible alone gates the row. If it is true but both premiumPnl and _24HoursReturn
        // are null, PnlItem still lays out its padded Row with two empty columns and adds its
        // Gap.s top space.
        if (uiItem.isPnlVisible) {
            PnlItem(uiItem, onAction)
        }

        if (uiItem.moreDetailsButtonVisible) {
            // A full-width secondary button whose only effect is sending MoreDetailsButtonClick.
            // It uses the same Gap.s top spacing as the rows above it.
            DalledorSecondaryButton(
                text = stringResource(R.string.perks_more_details),
                onClick = { onAction(TokenDetailsAction.MoreDetailsButtonClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Gap.gap,
                        top = Gap.s,
                        end = Gap.gap
                    )
            )
        }
    }
}

/**
 * Lays the PnL data out as two equal-weight columns. Each column repeats the presence test on
 * premiumPnl and _24HoursReturn to decide whether to show a caption. Each value below a caption is
 * drawn on its own, so when both sources are set their texts stack, as in
 * HiddenBalanceItemPreview.
 */
@Composable
private fun PnlItem(
    item: AccountHoldingsUIItem,
    onAction: (TokenDetailsAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Gap.gap, top = Gap.s, end = Gap.gap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The left column gives up Gap.xxxs at its end so the two halves don't touch. Both columns
        // still take weight 1f of the row width.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = Gap.xxxs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val premiumPnl = item.premiumPnl
            val isPremiumPnlOrReturnVisible = premiumPnl != null ||
                    item._24HoursReturn != null

            if (isPremiumPnlOrReturnVisible) {
                // The caption comes from premiumPnl.titleText when a premium PnL exists. With only
                // a 24-hour return, it falls back to the unrealised profit/loss title, so the buy
                // premium link gets the same heading.
                Text(
                    text = stringResource(
                        premiumPnl?.let { it.titleText }
                            ?: R.string.assetDetails_unrealisedProfitLoss_title
                    ),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.caption
                )
            }

            premiumPnl?.let {
                // The PnL colour is chosen upstream and mapped through dalledorThemedColor. For
                // example, MyWalletItemPreview uses PositiveRegular and ZeroInvestedItemPreview
                // uses OnSurfaceRegular.
                Text(
                    text = it.formattedPnL,
                    modifier = Modifier.chequered(isVisible = item.hideBalance),
                    color = dalledorThemedColor(it.formattedPnlColor),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.bodyAccent
                )
            }

            // Any non-null _24HoursReturn puts a gradient-brushed buy premium link in the left
            // column. The link shows the fixed string resource, not the return's own text. It is
            // not passed through chequered, unlike the amounts. Tapping it sends BuyPremiumClick.
            item._24HoursReturn?.let {
                Text(
                    text = stringResource(R.string.buy_premium),
                    modifier = Modifier.brush(
                        brush = Brush.horizontalGradient(
                            colors = PremiumExtensions.horizontalPremiumGradientColors
                        )
                    ).safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = { onAction(TokenDetailsAction.BuyPremiumClick ) }
                    ),
                    style = DalledorTheme.typography.bodyRegular
                )
            }
        }

        // This column's caption reads investment when premiumPnl is set and 24-hour return
        // otherwise, so only one caption ever appears here.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val isPremiumPnlOrReturnVisible = item.premiumPnl != null ||
                    item._24HoursReturn != null

            if (isPremiumPnlOrReturnVisible) {
                Text(
                    text = if (item.premiumPnl != null) {
                        stringResource(R.string.overview_positionType_investment)
                    } else {
                        stringResource(R.string._24_hour_return)
                    },
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.caption
                )
            }

            // The invested amount always uses onSurfaceRegular, unlike the PnL figure, whose
            // colour comes from the item.
            item.premiumPnl?.let {
                Text(
                    text = it.formattedInvestedAmount,
                    modifier = Modifier.chequered(isVisible = item.hideBalance),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.bodyAccent
                )
            }

            // When both sources exist, the return text follows the invested amount under the
            // investment caption, and no 24-hour caption is drawn.
            item._24HoursReturn?.let {
                Text(
                    text = it.text,
                    modifier = Modifier.chequered(isVisible = item.hideBalance),
                    color = dalledorThemedColor(it.color),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.bodyAccent
                )
            }
        }
    }
}

/**
 * Portfolio entry: wallet icon and portfolio label instead of an avatar. It has a non-premium PnL
 * row: the left shows the default title over the buy premium link, and the right shows the 24-hour
 * caption and the return text.
 */
@Composable
@ComponentPreview
private fun PortfolioItemPreview() {
    DalledorTheme {
        AccountHoldingsSectionItem(
            modifier = Modifier.padding(Gap.s),
            uiItem = AccountHoldingsUIItem(
                accountAddress = "",
                isPortfolioAccount = true,
                shortenedAccountAddress = "",
                avatarUI = AvatarUI(address = ""),
                formattedFiatTotalAmount = "$ 1,134 000",
                formattedPriceColorizedPart = null,
                formattedTotalQuantity = "symbol 0.00123",
                watchlistBadgeVisible = false,
                premiumPnl = null,
                _24HoursReturn = _24HoursReturn(
                    text = "Buy premium +$ 4h ago",
                    color = DalledorColor.PositiveRegular
                ),
                isPnlVisible = true,
                hideBalance = false,
                moreDetailsButtonVisible = false
            ),
            onAction = {},
        )
    }
}

/**
 * The same non-premium PnL layout for a regular account, with the watchlist band shown above the
 * account row.
 */
@Composable
@ComponentPreview
private fun WatchlistWalletItemPreview() {
    DalledorTheme {
        AccountHoldingsSectionItem(
            modifier = Modifier.padding(Gap.s),
            uiItem = AccountHoldingsUIItem(
                accountAddress = "",
                isPortfolioAccount = false,
                shortenedAccountAddress = "0x1234...5678",
                avatarUI = AvatarUI(address = "", drawableRes = R.drawable.account_avatar_placeholder),
                formattedFiatTotalAmount = "$ 72 000 000",
                formattedPriceColorizedPart = null,
                formattedTotalQuantity = "symbol 4444",
                watchlistBadgeVisible = true,
                premiumPnl = null,
                _24HoursReturn = _24HoursReturn(
                    text = "Buy premium +$ 4h ago",
                    color = DalledorColor.PositiveRegular
                ),
                isPnlVisible = true,
                hideBalance = false,
                moreDetailsButtonVisible = false
            ),
            onAction = {},
        )
    }
}

/**
 * Premium case with premiumPnl set and _24HoursReturn null. The left column shows the titleText
 * caption and the positive PnL; the right shows the investment caption and the invested amount.
 */
@Composable
@ComponentPreview
private fun MyWalletItemPreview() {
    DalledorTheme {
        AccountHoldingsSectionItem(
            modifier = Modifier.padding(Gap.s),
            uiItem = AccountHoldingsUIItem(
                accountAddress = "",
                isPortfolioAccount = false,
                shortenedAccountAddress = "sample.eth",
                avatarUI = AvatarUI(address = "", drawableRes = R.drawable.account_avatar_placeholder),
                formattedFiatTotalAmount = "$ 72 000 000",
                formattedPriceColorizedPart = null,
                formattedTotalQuantity = "symbol 4444",
                watchlistBadgeVisible = false,
                premiumPnl = PremiumPnl(
                    titleText = R.string.assetDetails_unrealisedProfitLoss_title,
                    formattedPnL = "$ 1.23",
                    formattedPnlColor = DalledorColor.PositiveRegular,
                    formattedInvestedAmount = "$ 5.00"
                ),
                _24HoursReturn = null,
                isPnlVisible = true,
                hideBalance = false,
                moreDetailsButtonVisible = false
            ),
            onAction = {},
        )
    }
}

/**
 * Exercises the colorized fraction: "77" is passed on as ".77" with the fiat total, alongside the
 * non-premium PnL row.
 */
@Composable
@ComponentPreview
private fun NonPremiumWalletItemPreview() {
    DalledorTheme {
        AccountHoldingsSectionItem(
            modifier = Modifier.padding(Gap.s),
            uiItem = AccountHoldingsUIItem(
                accountAddress = "",
                isPortfolioAccount = false,
                shortenedAccountAddress = "sample.eth",
                avatarUI = AvatarUI(address = "", drawableRes = R.drawable.account_avatar_placeholder),
                formattedFiatTotalAmount = "$ 72 000 000",
                formattedPriceColorizedPart = "77",
                formattedTotalQuantity = "symbol 4444",
                watchlistBadgeVisible = false,
                premiumPnl = null,
                _24HoursReturn = _24HoursReturn(
                    text = "Buy premium +$ 4h ago",
                    color = DalledorColor.PositiveRegular
                ),
                isPnlVisible = true,
                hideBalance = false,
                moreDetailsButtonVisible = false
            ),
            onAction = {},
        )
    }
}

/**
 * Fiat total null and isPnlVisible false, so only the account row and quantity render. The
 * quantity takes the larger Gap.s top spacing.
 */
@Composable
@ComponentPreview
private fun NotTrackedItemPreview() {
    DalledorTheme {
        AccountHoldingsSectionItem(
            modifier = Modifier.padding(Gap.s),
            uiItem = AccountHoldingsUIItem(
                accountAddress = "",
                isPortfolioAccount = false,
                shortenedAccountAddress = "0x1234...5678",
                avatarUI = AvatarUI(address = "", drawableRes = R.drawable.account_avatar_placeholder),
                formattedFiatTotalAmount = null,
                formattedPriceColorizedPart = null,
                formattedTotalQuantity = "symbol 4444",
                watchlistBadgeVisible = false,
                premiumPnl = null,
                _24HoursReturn = null,
                isPnlVisible = false,
                hideBalance = false,
                moreDetailsButtonVisible = false
            ),
            onAction = {},
        )
    }
}

/**
 * Premium PnL with "$ 0.00" invested and the OnSurfaceRegular colour, showing that the PnL colour
 * is whatever the item supplies.
 */
@Composable
@ComponentPreview
private fun ZeroInvestedItemPreview() {
    DalledorTheme {
        AccountHoldingsSectionItem(
            modifier = Modifier.padding(Gap.s),
            uiItem = AccountHoldingsUIItem(
                accountAddress = "",
                isPortfolioAccount = false,
                shortenedAccountAddress = "sample.eth",
                avatarUI = AvatarUI(address = "", drawableRes = R.drawable.account_avatar_placeholder),
                formattedFiatTotalAmount = "$ 72 000 000",
                formattedPriceColorizedPart = null,
                formattedTotalQuantity = "symbol 4444",
                watchlistBadgeVisible = false,
                premiumPnl = PremiumPnl(
                    titleText = R.string.assetDetails_unrealisedProfitLoss_title,
                    formattedPnL = "$ 1.23",
                    formattedPnlColor = DalledorColor.OnSurfaceRegular,
                    formattedInvestedAmount = "$ 0.00"
                ),
                _24HoursReturn = null,
                isPnlVisible = true,
                hideBalance = false,
                moreDetailsButtonVisible = false
            ),
            onAction = {},
        )
    }
}

/**
 * Turns on hideBalance, both PnL sources and the more details button together. chequered gets
 * isVisible true on each amount text. Both columns stack their extra values, and the button closes
 * the card.
 */
@Composable
@ComponentPreview
private fun HiddenBalanceItemPreview() {
    DalledorTheme {
        AccountHoldingsSectionItem(
            modifier = Modifier.padding(Gap.s),
            uiItem = AccountHoldingsUIItem(
                accountAddress = "",
                isPortfolioAccount = false,
                shortenedAccountAddress = "0x1234...5678",
                avatarUI = AvatarUI(address = "", drawableRes = R.drawable.account_avatar_placeholder),
                formattedFiatTotalAmount = "$ 999 999",
                formattedPriceColorizedPart = "99",
                formattedTotalQuantity = "symbol 4444",
                watchlistBadgeVisible = false,
                premiumPnl = PremiumPnl(
                    titleText = R.string.assetDetails_unrealisedProfitLoss_title,
                    formattedPnL = "$ 999 999",
                    formattedPnlColor = DalledorColor.PositiveRegular,
                    formattedInvestedAmount = "$ 999 999"
                ),
                _24HoursReturn = _24HoursReturn(
                    text = "Buy premium +$ 4h ago",
                    color = DalledorColor.PositiveRegular
                ),
                isPnlVisible = true,
                hideBalance = true,
                moreDetailsButtonVisible = true
            ),
            onAction = {},
        )
    }
}

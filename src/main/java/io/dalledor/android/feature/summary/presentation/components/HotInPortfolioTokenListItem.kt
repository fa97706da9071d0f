/*
 * Renders a horizontally scrolling row of fixed-width token cards for the summary screen's
 * hot-in-portfolio section. The caller passes one HotInPortfolioTokenListUIItem, and its items
 * list drives the row. Each card shows an icon or letter placeholder, the name, the percentage
 * change and the price, all as ready-made strings. Tapping a card sends SummaryAction.AssetClick
 * with that token's id and name through the action callback, so the handling lives with the
 * caller. A private preview builds five sample tokens and passes them through the same composable.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.summary.presentation.SummaryAction
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem

/**
 * The modifier parameter is applied to the row as a whole, not to the cards, since each card
 * starts its own fresh Modifier chain.
 */
@Composable
fun HotInPortfolioTokenListItem(
    modifier: Modifier,
    uiItem: SummaryUIItem.HotInPortfolioTokenListUIItem,
    action: (SummaryAction) -> Unit,
) {
    // rememberLazyListState keeps the scroll position across recompositions, and because it is
    // saveable it also survives configuration changes.
    val listState = rememberLazyListState()

    // contentPadding insets the first and last card by Gap.gap, while cards can still scroll under
    // the edges. spacedBy puts Gap.xs only between cards, not before the first or after the last.
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = Gap.gap),
        horizontalArrangement = Arrangement.spacedBy(Gap.xs)
    ) {
        // Cards are addressed by position with no key, and only the visible ones are composed. If
        // the list is reordered, the scroll state stays on the same index rather than on the same
        // token.
        items(uiItem.items.size) { index ->
            val item = uiItem.items[index]
            // Modifier order matters here. The border is drawn on the outer rounded shape, and
            // clip then confines the click ripple to the same rounded corners. Padding comes last,
            // so the whole 108 dp card, padding included, is the touch target while the content
            // sits Gap.s inside. Because the width is fixed, every card is the same width, and
            // long text is ellipsized instead of widening the card.
            Column(
                modifier = Modifier
                    .width(108.dp)
                    .border(
                        width = 2.dp,
                        color = DalledorTheme.colors.neutralBackground,
                        shape = RoundedCornerShape(Corner.l)
                    )
                    .clip(RoundedCornerShape(Corner.l))
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = { action(SummaryAction.AssetClick(item.tokenId, item.name)) }
                    )
                    .padding(Gap.s),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon is clipped to a 24 dp circle, and the placeholder box repeats that size
                // and circle clip so it takes the same footprint as a loaded icon.
                DalledorImage(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape),
                    model = item.iconUrl,
                    size = DalledorImageSize.SMALL,
                    // Shows the first letter of the token name while no icon is available
                    placeholder = DalledorImagePlaceHolder.CustomPlaceHolder {
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(color = DalledorTheme.colors.neutralBackground),
                            contentAlignment = Alignment.Center
                        ) {
                            // The letter is the first character of the name as given, for example
                            // "B" for "Bitcoin", with no case change.
                            Text(
                                text = item.name.first().toString(),
                                color = DalledorTheme.colors.onSurfaceRegular,
                                style = DalledorTheme.typography.caption
                            )
                        }
                    }
                )
                // Name, change and price are each held to one ellipsized line, so every card has
                // the same height whatever the text length. The name gets a Gap.s gap from the
                // icon.
                Text(
                    text = item.name,
                    modifier = Modifier.padding(top = Gap.s),
                    color = DalledorTheme.colors.neutralSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.buttonSmall
                )
                // formattedPercentageChange is shown exactly as supplied, for example "1.23%", so
                // any sign or rounding comes from the model.
                Text(
                    text = item.formattedPercentageChange,
                    modifier = Modifier.padding(top = Gap.xxxs),
                    color = DalledorTheme.colors.positiveRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.bodyAccent
                )
                // Gap.xxxs top padding keeps the price close under the change line, matching the
                // spacing between name and change.
                Text(
                    text = item.formattedPrice,
                    modifier = Modifier.padding(top = Gap.xxxs),
                    color = DalledorTheme.colors.neutralSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.buttonSmall
                )
            }
        }
    }
}

/**
 * The preview wraps the row in DalledorTheme because every card reads DalledorTheme colors and
 * typography. The action is a no-op, so taps in the preview do nothing.
 */
@ComponentPreview
@Composable
private fun HotInPortfolioTokenListItemPreview() {
    DalledorTheme {
        val hotInPortfolioTokenListUIItem =
            SummaryUIItem.HotInPortfolioTokenListUIItem(
                items = listOf(
                    SummaryUIItem.HotInPortfolioTokenListUIItem.HotInPortfolioTokenUIItem(
                        name = "Bitcoin",
                        formattedPrice = "$1,234.56",
                        iconUrl = "https://example.com/icon.png",
                        formattedPercentageChange = "1.23%",
                        tokenId = "bitcoin_id_1"
                    ),
                    SummaryUIItem.HotInPortfolioTokenListUIItem.HotInPortfolioTokenUIItem(
                        name = "Ethereum",
                        formattedPrice = "$2,345.67",
                        iconUrl = "https://example.com/icon.png",
                        formattedPercentageChange = "5.01%",
                        tokenId = "ethereum_id_1"
                    ),
                    SummaryUIItem.HotInPortfolioTokenListUIItem.HotInPortfolioTokenUIItem(
                        name = "Binance Coin",
                        formattedPrice = "$345.78",
                        iconUrl = "https://example.com/icon.png",
                        formattedPercentageChange = "-3.45%",
                        tokenId = "binance_coin_id_1"
                    ),
                    SummaryUIItem.HotInPortfolioTokenListUIItem.HotInPortfolioTokenUIItem(
                        name = "Cardano",
                        formattedPrice = "$12.34",
                        iconUrl = "https://example.com/icon.png",
                        formattedPercentageChange = "0.67%",
                        tokenId = "cardano_id_1"
                    ),
                    SummaryUIItem.HotInPortfolioTokenListUIItem.HotInPortfolioTokenUIItem(
                        name = "Solana",
                        formattedPrice = "$89.12",
                        iconUrl = "https://example.com/icon.png",
                        formattedPercentageChange = "-4.56%",
                        tokenId = "solana_id_1",
                    )
                )
            )
        HotInPortfolioTokenListItem(
            modifier = Modifier.background(color = Color.White),
            uiItem = hotInPortfolioTokenListUIItem,
            action = {}
        )
    }
}

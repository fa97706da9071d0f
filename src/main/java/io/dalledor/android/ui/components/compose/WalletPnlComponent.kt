/*
 * Draws a small wallet profit-and-loss selector: a shimmer placeholder until the data is loaded,
 * then a rounded pill with the selected period title that opens a popup listing every PnL option
 * as a radio row. Open/closed state lives in one remembered flag that the pill sets, and that a
 * row tap or a dismiss clears. Row taps report the chosen option's pnLType back through
 * onSelected. The popup shows amounts in plain text or under a chequered mask depending on the
 * balance-hidden flag, and adds premium prompts for non-premium users. A preview renders one
 * loaded, premium state.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorPopup
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.core.res.R
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.items.WalletPnLUIItem
import io.dalledor.android.ui.components.items.WalletPnLUIItemCell

/**
 * Draws nothing when walletPnLUIItem is null. Each recomposition with a new item redraws from that
 * item alone; the only local state is whether the popup is open. onSelected may be null, in which
 * case choosing a row just closes the popup. onClick fires on every tap of the pill, before the
 * popup opens.
 */
@Composable
fun WalletPnlComponent(
    modifier: Modifier = Modifier,
    walletPnLUIItem: WalletPnLUIItem?,
    onSelected: ((String) -> Unit)?,
    onClick: () -> Unit,
    onPremiumClick: () -> Unit,
) {
    DalledorTheme {
        // The remembered popup flag lives inside this let block, so if the item becomes null the
        // block leaves composition and the flag is dropped; a later non-null item starts with the
        // popup closed.
        walletPnLUIItem?.let { item ->
            val isPopupShown = remember { mutableStateOf(false) }

            // This check and the one below test the same flag with opposite results, so exactly
            // one of placeholder or content is drawn. The placeholder has a fixed 55 by 18 dp size
            // and does not use the caller's modifier.
            if (!item.isWalletPnlLoaded) {
                Box(
                    Modifier
                        .width(55.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(Corner.xs))
                        .shimmer()
                        .background(DalledorTheme.colors.neutralBackground),
                )
            }

            if (item.isWalletPnlLoaded) {
                // The caller's modifier applies only to this Box. TopStart keeps the pill in the
                // corner, and the optional dot below overrides the alignment to sit at the top
                // end.
                Box(modifier, contentAlignment = Alignment.TopStart) {
                    // The pill both reports the tap through onClick and opens the popup. The
                    // background and the clip use the same Corner.xs shape, so the ripple stays
                    // inside the rounded outline.
                    Row(
                        modifier = Modifier
                            .background(
                                color = DalledorTheme.colors.neutralBackground,
                                shape = RoundedCornerShape(Corner.xs),
                            )
                            .clip(RoundedCornerShape(Corner.xs))
                            .padding(horizontal = Gap.xs, vertical = Gap.xxs)
                            .safeClick(onClick = {
                                onClick()
                                isPopupShown.value = true
                            }, ripple = DalledorRipple.Ripple(isBounded = true)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Shows item.selectedTitle, such as "1M" in the preview. The radio state
                        // inside the popup comes from selectedPnl instead, so the two are read
                        // from separate fields.
                        Text(
                            item.selectedTitle,
                            color = DalledorTheme.colors.neutralTertiery,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = DalledorTheme.typography.buttonSmall,
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_double_chevron),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = DalledorTheme.colors.neutralTertiery,
                        )
                    }

                    val topContentHeight = remember { mutableIntStateOf(0) }

                    // expanded is passed as a lambda, so the popup reads isPopupShown when it
                    // needs it. onDismissRequest clears the same flag that the pill sets.
                    DalledorPopup(
                        modifier = Modifier
                            .width(IntrinsicSize.Max)
                            .padding(
                                start = Gap.xxl,
                                top = Gap.xl,
                            ),
                        expanded = { isPopupShown.value },
                        onDismissRequest = {
                            isPopupShown.value = false
                        },
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(vertical = Gap.s)
                                .onGloballyPositioned {
                                    topContentHeight.intValue = it.size.width
                                },
                            verticalArrangement = Arrangement.spacedBy(Gap.s),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Adds one radio row per cell, in list order. With an empty cells list
                            // the popup holds only the premium prompts, or nothing at all for
                            // premium users.
                            item.cells.forEach { cell ->
                                Row(
                                    modifier = Modifier
                                        .width(IntrinsicSize.Max)
                                        .padding(horizontal = Gap.xs)
                                        .safeClick(
                                            onClick = {
                                                onSelected?.invoke(cell.pnLType)
                                                isPopupShown.value = false
                                            },
                                            ripple = DalledorRipple.BOUNDED_RIPPLE,
                                        ),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // A row is checked when its pnLType string equals that of
                                    // selectedPnl. If several cells share that type, all of them
                                    // show as checked.
                                    val isSelected = cell.pnLType == item.selectedPnl.pnLType
                                    RadioButton(
                                        selected = isSelected,
                                        onClick = {
                                            onSelected?.invoke(cell.pnLType)
                                            isPopupShown.value = false
                                        },
                                        modifier = Modifier.size(24.dp),
                                        colors =
                                            RadioButtonDefaults.colors(
                                                selectedColor = DalledorTheme.colors.primaryRegular,
                                                unselectedColor = DalledorTheme.colors.neutralTertiery,
                                            ),
                                    )

                                    Column(
                                        modifier = Modifier.padding(start = Gap.xs),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        // When balances are visible, the change is one line, for
                                        // example percentage "0.33" and absolute "1000.00" give
                                        // "0.33 (1000.00) " with a trailing space. It is colored
                                        // by the cell's textColor resource and cut with an
                                        // ellipsis after one line.
                                        if (!item.isBalanceHidden) {
                                            Text(
                                                text = cell.percentageChangeText + " (" + cell.absoluteChangeText + ") ",
                                                color = colorResource(id = cell.textColor),
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                style = DalledorTheme.typography.bodyRegular,
                                            )
                                        }

                                        // This Row only has content when the balance is hidden, so
                                        // in the visible case it adds an empty child between the
                                        // amount line and the description.
                                        Row(
                                            verticalAlignment = Alignment.Top,
                                        ) {
                                            // In the hidden case the same text is split into four
                                            // pieces, so that only the absolute amount gets the
                                            // chequered mask. The percentage and the brackets stay
                                            // readable in the same color.
                                            if (item.isBalanceHidden) {
                                                Row(verticalAlignment = Alignment.CenterVertically) {
                                                    Text(
                                                        text = cell.percentageChangeText,
                                                        color = colorResource(id = cell.textColor),
                                                        style = DalledorTheme.typography.bodyRegular,
                                                    )

                                                    Text(
                                                        text = " (",
                                                        color = colorResource(id = cell.textColor),
                                                        overflow = TextOverflow.Ellipsis,
                                                        maxLines = 1,
                                                        style = DalledorTheme.typography.bodyRegular,
                                                    )

                                                    // The chequered modifier is given the cell's own
                                                    // chequeredColor and is always switched on here.
                                                    // Hiding is decided by the surrounding
                                                    // isBalanceHidden branch, not by this flag.
                                                    Text(
                                                        text = cell.absoluteChangeText,
                                                        modifier = Modifier.chequered(cell.chequeredColor, isVisible = true),
                                                        color = colorResource(id = cell.textColor),
                                                        overflow = TextOverflow.Ellipsis,
                                                        maxLines = 1,
                                                        style = DalledorTheme.typography.bodyRegular,
                                                    )

                                                    Text(
                                                        text = ") ",
                                                        color = colorResource(id = cell.textColor),
                                                        overflow = TextOverflow.Ellipsis,
                                                        maxLines = 1,
                                                        style = DalledorTheme.typography.bodyRegular,
                                                    )
                                                }
                                            }
                                        }
                                        // The caption description shows in both balance modes,
                                        // below the amount, in the tertiary neutral color.
                                        Text(
                                            text = cell.description,
                                            color = DalledorTheme.colors.neutralTertiery,
                                            style = DalledorTheme.typography.caption,
                                        )
                                    }
                                }
                            }

                            // Non-premium users get two extra lines after the options. Both call
                            // onPremiumClick, but neither closes the popup, unlike the option
                            // rows.
                            if (!item.isPremium) {
                                // safeClick comes before padding, so the tap area includes the
                                // horizontal padding. The gradient brush from PremiumExtensions is
                                // applied as the last modifier, over the padded text.
                                Text(
                                    text = stringResource(id = R.string.available_in_premium),
                                    modifier = Modifier
                                        .safeClick(
                                            onClick = { onPremiumClick() },
                                            ripple = DalledorRipple.BOUNDED_RIPPLE,
                                        )
                                        .padding(horizontal = Gap.xs)
                                        .brush(
                                            brush = Brush.horizontalGradient(
                                                colors = PremiumExtensions.horizontalPremiumGradientColors,
                                            ),
                                        ),
                                    style = DalledorTheme.typography.bodyRegular,
                                )

                                Text(
                                    text = stringResource(id = R.string.walletActions_pnl_wallet_pnl),
                                    modifier = Modifier
                                        .safeClick(
                                            onClick = { onPremiumClick() },
                                            ripple = DalledorRipple.BOUNDED_RIPPLE,
                                        )
                                        .padding(horizontal = Gap.xs),
                                    color = DalledorTheme.colors.neutralTertiery,
                                    style = DalledorTheme.typography.caption,
                                )
                            }
                        }
                    }

                    // The optional dot is a fixed 8 dp circle in the negative color, aligned to
                    // the top end of the Box that wraps the pill.
                    if (item.isPnlDotVisible) {
                        val dotSize: Float = 8f
                        Box(
                            Modifier
                                .size(dotSize.dp)
                                .background(
                                    color = DalledorTheme.colors.negativeRegular,
                                    shape = RoundedCornerShape(Corner.circle),
                                )
                                .align(Alignment.TopEnd),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of the loaded, premium, balance-visible state with an empty cells list. It shows the
 * pill with title "1M" and no dot, and opening it would list no options and no premium prompts.
 */
@ComponentPreview
@Composable
private fun WalletPnlComponentPreview() {
    DalledorTheme {
        WalletPnlComponent(
            walletPnLUIItem = WalletPnLUIItem(
                selectedPnl = WalletPnLUIItemCell(
                    pnLType = "3",
                    description = "Maligned",
                    textColor = R.color.textPositive,
                    percentageChangeText = "0.33",
                    absoluteChangeText = "1000.00",
                ),
                cells = listOf(),
                selectedTitle = "1M",
                isPnlDotVisible = false,
                isWalletPnlLoaded = true,
                isBalanceHidden = false,
                isPremium = true,
            ),
            onSelected = null,
            onClick = {},
            onPremiumClick = {},
        )
    }
}

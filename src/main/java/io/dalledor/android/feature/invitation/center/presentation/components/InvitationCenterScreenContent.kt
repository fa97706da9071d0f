/*
 * Renders the invitation center screen as one vertically scrolling column built from the state's
 * item list, drawing each entry with a composable chosen by its type. Rows appear in list order.
 * Vertical spacing comes only from SpaceUIItem entries, because the column adds no gaps of its
 * own. Clicks are not handled here: each interactive row sends a fixed InvitationCenterAction to
 * the action callback, and the caller decides what happens.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextSmallButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.utils.buildAnnotatedStringWithColors
import io.dalledor.android.feature.invitation.center.R
import io.dalledor.android.feature.invitation.center.presentation.InvitationCenterAction
import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem
import io.dalledor.android.feature.invitation.center.state.InvitationCenterUIState
import io.dalledor.android.ui.components.items.SpaceUIItem

/**
 * The passed modifier applies only to the outer column, not to the rows inside it. An empty
 * uiState.items list gives an empty scrollable column.
 */
@Composable
internal fun InvitationCenterScreenContent(
    modifier: Modifier = Modifier,
    uiState: InvitationCenterUIState,
    action: (InvitationCenterAction) -> Unit,
) {
    // Most rows share this modifier so they span the full width with the same horizontal gap. The
    // header and spacers do not use it, so the header is not inset.
    val itemsModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Gap.gap)

    // The remembered scroll state keeps the scroll position across recompositions. Inside a
    // vertical scroll, children get unbounded height, so the header's fillMaxSize in practice only
    // fills the width.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        uiState.items.forEach {
            // The branches mix type checks for items that carry data with equality checks for
            // singleton items that carry none.
            when (it) {
                is InvitationCenterUIItem.InvitationCenterHeader -> {
                    InvitationCenterHeader(modifier = Modifier.fillMaxSize(), item = it)
                }
                is InvitationCenterUIItem.WalletSelectionItem -> {
                    WalletSelectorItem(
                        modifier = itemsModifier,
                        walletSelectorItem = it,
                        onClick = { action(InvitationCenterAction.WalletSelectorClick) }
                    )
                }
                is SpaceUIItem -> {
                    // Each spacer takes its height from the item, so the list itself decides the
                    // gaps between rows.
                    Spacer(modifier = Modifier.height(it.height))
                }
                is InvitationCenterUIItem.AccentTitle -> {
                    Text(
                        modifier = itemsModifier,
                        text = it.value,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.titleAccent,
                        textAlign = TextAlign.Start,
                    )
                }
                InvitationCenterUIItem.LoadingItem -> TODO()
                is InvitationCenterUIItem.TotalEarned -> {
                    TotalEarnedItem(modifier = itemsModifier, totalEarned = it)
                }
                // This single row holds two buttons, and each one sends its own action.
                InvitationCenterUIItem.InviteAndQRCodeButtons -> {
                    InvitationButtonsItem(
                        modifier = itemsModifier,
                        onInviteClick = { action(InvitationCenterAction.InviteLinkClick) },
                        onQrCodeClick = { action(InvitationCenterAction.QRCodeClick) },
                    )
                }
                is InvitationCenterUIItem.InvitedBy -> {
                    // The whole caption row is clickable through safeClick, not just its
                    // highlighted part, and a tap opens the referral wallet menu.
                    Text(
                        modifier = itemsModifier.safeClick {
                            action(InvitationCenterAction.OpenReferralWalletMenu)
                        },
                        style = DalledorTheme.typography.caption,
                        text = buildAnnotatedStringWithColors(
                            text = it.text,
                            colorizePart = it.colorText,
                            color = DalledorTheme.colors.neutralTertiery,
                            colorizeColor = DalledorTheme.colors.primaryRegular,
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
                InvitationCenterUIItem.EnterReferralCode -> {
                    // The label comes from a fixed string resource, so this item supplies no text
                    // of its own.
                    DalledorTextSmallButton(
                        modifier = itemsModifier,
                        text = stringResource(id = R.string.loyalty_invitation_enterCode),
                        onClick = { action(InvitationCenterAction.EnterReferralCodeClick) }
                    )
                }
                is InvitationCenterUIItem.ReferralCode -> {
                    // On top of the shared full-width modifier, this row asks for a width of at
                    // least 167.dp.
                    ReferralCodeItem(
                        modifier = itemsModifier.defaultMinSize(minWidth = 167.dp),
                        code = it.code,
                    )
                }
                InvitationCenterUIItem.ExploreRewards -> {
                    // Like the enter-code button, its label is a fixed resource and its click
                    // sends one action with no data from the item.
                    DalledorSecondaryButton(
                        modifier = itemsModifier,
                        text = stringResource(id = R.string.loyalty_invitation_exploreRewards),
                        onClick = { action(InvitationCenterAction.ExploreRewardsClick) }
                    )
                }
                InvitationCenterUIItem.NoReferralActivityYet -> {
                    // This static row takes no data from the item and is shown whenever the list
                    // contains it.
                    NoReferralActivityYetItem(modifier = itemsModifier)
                }
            }
        }
    }
}

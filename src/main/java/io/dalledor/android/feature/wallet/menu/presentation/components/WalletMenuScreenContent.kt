/*
 * Renders the wallet menu screen as a vertically scrolling, horizontally centred column built from
 * a list of UI items. Each item is matched by its type to one composable. Every tap is turned into
 * a WalletMenuAction and passed to the single action callback, so the caller handles all behaviour
 * and this code holds no state of its own beyond scroll position. Items appear in list order,
 * followed by one weighted spacer.
 */
package io.dalledor.android.feature.wallet.menu.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextSmallButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.wallet.menu.R
import io.dalledor.android.feature.wallet.menu.presentation.WalletMenuAction
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuUIItem
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.compose.TextWithIconEndItem
import io.dalledor.android.ui.components.items.SpaceUIItem

/**
 * Stateless: the visible rows come only from items, and the same list always yields the same
 * layout. The modifier is applied to the outer column, so the caller sets its size and padding.
 */
@Composable
internal fun WalletMenuScreenContent(
    modifier: Modifier = Modifier,
    items: List<UIItem>,
    action: (WalletMenuAction) -> Unit,
) {
    // The scroll state is remembered, so the scroll offset survives recomposition when items or
    // action change.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The when has no else branch, so an item whose type matches no branch renders nothing and
        // takes no space. Each remember(action) keeps the same callback instance until action
        // changes, which lets child composables skip recomposition when only the items change.
        items.forEach { uiItem ->
            when (uiItem) {
                is WalletMenuUIItem.InvitationButtons -> InvitationButtonsItem(
                    modifier = Modifier.fillMaxWidth(),
                    level = uiItem.level,
                    levelProgress = uiItem.levelProgress,
                    onRewardsClick = remember(action) { { action(WalletMenuAction.OpenRewards) } },
                    onInviteClick = remember(action) { { action(WalletMenuAction.InviteFriends) } },
                )

                // Matched by equality rather than is, since this item carries no data. The button
                // text uses the negative colour and sends RemoveWalletClick; the caller decides
                // whether to confirm.
                WalletMenuUIItem.RemoveWalletButton -> DalledorTextSmallButton(
                    text = stringResource(R.string.remove_wallet),
                    onClick = remember(action) { { action(WalletMenuAction.RemoveWalletClick) } },
                    colorText = DalledorTheme.colors.negativeRegular,
                )

                is WalletMenuUIItem.WalletMenuAddress -> WalletMenuAddressItem(
                    item = uiItem,
                )

                is WalletMenuUIItem.WalletMenuAvatar -> WalletMenuAvatarItem(
                    item = uiItem,
                    onSetNewAvatarClick = remember(action) { { action(WalletMenuAction.EditAvatarClick) } },
                    onRemoveAvatarClick = remember(action) { { action(WalletMenuAction.RemoveAvatarClick) } },
                )

                is WalletMenuUIItem.WalletReadOnlyNotification -> Text(
                    modifier = Modifier
                        .background(
                            color = DalledorTheme.colors.noticeSurface,
                            shape = RoundedCornerShape(Corner.s),
                        )
                        .padding(horizontal = Gap.xs, vertical = Gap.xxs),
                    text = stringResource(R.string.manageWallet_readOnlyWallet_reminder),
                    style = DalledorTheme.typography.buttonSmall,
                    color = DalledorTheme.colors.noticeDark,
                    maxLines = 1,
                )

                is WalletMenuUIItem.WalletMenuName -> TextWithIconEndItem(
                    modifier = Modifier.safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = remember(action) { { action(WalletMenuAction.RenameWalletClick) } },
                    ),
                    text = uiItem.name,
                    textStyle = DalledorTheme.typography.h2,
                    textColor = DalledorTheme.colors.onSurfaceRegular,
                    icon = R.drawable.ic_edit.takeIf { uiItem.isEditVisible },
                    iconTint = DalledorTheme.colors.neutralTertiery,
                    iconSize = 20.dp,
                )

                is WalletMenuUIItem.WalletMenuSettingButton -> WalletMenuSettingButtonItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = uiItem,
                    onSettingClick = remember(action) { { action(WalletMenuAction.SettingClick(it)) } },
                )

                is SpaceUIItem -> Spacer(modifier = Modifier.height(height = uiItem.height))
            }
        }
        // Being the only weighted child, this spacer is sized from whatever height the column has
        // left after all the items are measured, and it always sits below the last item.
        Spacer(modifier = Modifier.weight(weight = 1f))
    }
}

@ScreenContentPreview
@Composable
private fun WalletMenuContentPreview() {
    DalledorTheme {

    }
}

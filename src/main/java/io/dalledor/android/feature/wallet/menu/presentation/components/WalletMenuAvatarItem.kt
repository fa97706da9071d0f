/*
 * Shows an account avatar centred across the full width and, for an editable item, a popup menu
 * with actions to set a new avatar or remove the current one. A single remembered flag,
 * isMenuExpanded, ties the pieces together: tapping the avatar sets it, and dismissing the popup
 * or choosing either action clears it. Each action clears the flag before calling its callback, so
 * the menu is closed whatever the caller does next. The caller owns the actual avatar change; this
 * composable only reports which action was chosen.
 */
package io.dalledor.android.feature.wallet.menu.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorPopup
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.feature.wallet.menu.R
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuUIItem
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.compose.AccountAvatarProviderSize
import io.dalledor.android.ui.components.compose.TextWithIconStartItem
import io.dalledor.android.ui.mappers.toAvatarDtoUi

/**
 * Apart from the local menu flag, everything comes from the caller, and item.isEditable decides
 * both whether the avatar is clickable and whether the popup is composed at all.
 */
@Composable
internal fun WalletMenuAvatarItem(
    item: WalletMenuUIItem.WalletMenuAvatar,
    onSetNewAvatarClick: () -> Unit,
    onRemoveAvatarClick: () -> Unit,
) {
    // Held with remember, so it survives recomposition but starts closed again if this composable
    // leaves the composition; it is not saved across configuration changes.
    var isMenuExpanded by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxWidth()) {
        AccountAvatar(
            modifier = Modifier
                .size(112.dp)
                .align(Alignment.Center)
                .conditional(item.isEditable) {
                    safeClick { isMenuExpanded = true }
                },
            avatarUI = item.avatar,
            corner = Corner.l,
            accountAvatarProviderSize = AccountAvatarProviderSize.L,
            showWalletProvider = item.isProviderVisible,
        )

        // Same condition as the click modifier, so for a non-editable item no popup exists to be
        // opened.
        if (item.isEditable) {
            // BottomCenter anchors the popup's box to the bottom middle of the full-width box,
            // below the avatar's centre; the start padding below then shifts the popup sideways
            // from there.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                DalledorPopup(
                    modifier = Modifier.padding(start = 120.dp),
                    expanded = { isMenuExpanded },
                    onDismissRequest = { isMenuExpanded = false },
                ) {
                    Column(
                        modifier = Modifier.padding(Gap.s),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Closing the menu first means the popup is dismissed even if
                        // onSetNewAvatarClick opens another screen or dialog.
                        TextWithIconStartItem(
                            modifier = Modifier.safeClick(
                                ripple = DalledorRipple.Ripple(isBounded = true),
                                onClick = {
                                    isMenuExpanded = false
                                    onSetNewAvatarClick()
                                },
                            ),
                            text = stringResource(R.string.wallet_profile_action_set_new),
                            iconRes = R.drawable.ic_avatar,
                            iconSize = 24.dp,
                            textStyle = DalledorTheme.typography.bodyRegular,
                            textColor = DalledorTheme.colors.onSurfaceRegular,
                            iconTint = DalledorTheme.colors.onSurfaceRegular,
                        )
                        // The Gap.s top padding separates the two rows, and the negative colours
                        // set removal apart from the first action; like the first row, it closes
                        // the menu before calling onRemoveAvatarClick.
                        TextWithIconStartItem(
                            modifier = Modifier
                                .padding(top = Gap.s)
                                .safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                    onClick = {
                                        isMenuExpanded = false
                                        onRemoveAvatarClick()
                                    },
                                ),
                            text = stringResource(R.string.global_remove_avatar),
                            iconSize = 24.dp,
                            iconRes = R.drawable.ic_close,
                            textStyle = DalledorTheme.typography.bodyRegular,
                            textColor = DalledorTheme.colors.negativeRegular,
                            iconTint = DalledorTheme.colors.negativeRegular,
                        )
                    }
                }
            }
        }
    }
}

/**
 * An editable avatar without the provider badge.
 */
@ComponentPreview
@Composable
private fun WalletMenuAvatarItemPreview() {
    DalledorTheme {
        // Built from a default AddressName, and with no-op callbacks, so tapping either action in
        // the preview only closes the menu.
        WalletMenuAvatarItem(
            item = WalletMenuUIItem.WalletMenuAvatar(
                avatar = AddressName().toAvatarDtoUi(true),
                isEditable = true,
                isProviderVisible = false,
            ),
            onSetNewAvatarClick = {},
            onRemoveAvatarClick = {},
        )
    }
}

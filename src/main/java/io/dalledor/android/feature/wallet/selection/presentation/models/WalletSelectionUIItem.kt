/*
 * A sealed set of list item types, so a when over WalletSelectionUIItem can cover every case
 * without else. The objects carry no data, while the data classes carry a gap height, header
 * resources, a wrapped account or a rewards flag.
 */
package io.dalledor.android.feature.wallet.selection.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import io.dalledor.android.ui.components.base.UIItem

sealed class WalletSelectionUIItem : UIItem {

    object AddWalletItem : WalletSelectionUIItem()

    data class WalletSelectionGapUI(val height: Dp) : WalletSelectionUIItem()

    object Divider : WalletSelectionUIItem()

    object NoActiveWalletsInfo : WalletSelectionUIItem()

    /**
     * titleRes may be null, but iconRes is always required.
     */
    data class Header(
        @StringRes
        val titleRes: Int?,
        @DrawableRes
        val iconRes: Int
    ) : WalletSelectionUIItem()

    /**
     * Wraps the top-level SelectableAccountUI of the same name, so it needs the fully qualified
     * type.
     */
    data class SelectableAccountUI(
        val accountSummary: io.dalledor.android.feature.wallet.selection.presentation.models.SelectableAccountUI
    ) : WalletSelectionUIItem()

    data class SettingsUI(
        val isRewardsButtonVisible: Boolean
    ) : WalletSelectionUIItem()

    /**
     * Nested here but extends only UIItem, so it is not one of the sealed cases. The same holds
     * for AccountTitleUIItem.
     */
    data class DappNotionUIItem(
        @DrawableRes
        val icon: Int,
        @StringRes
        val title: Int
    ) : UIItem

    data class AccountTitleUIItem(
        @StringRes
        val title: Int
    ) : UIItem

}

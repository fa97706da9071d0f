/*
 * Models the rows of the wallet menu list as one sealed type, so a when expression over
 * WalletMenuUIItem can cover every row kind without an else branch.
 */
package io.dalledor.android.feature.wallet.menu.presentation.models

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

sealed class WalletMenuUIItem : UIItem {

    data class WalletMenuAvatar(
        val avatar: AvatarUI,
        val isEditable: Boolean,
        val isProviderVisible: Boolean
    ) : WalletMenuUIItem()

    /**
     * This row holds no data, so it is a singleton object, as is RemoveWalletButton.
     */
    object WalletReadOnlyNotification : WalletMenuUIItem()

    data class WalletMenuName(
        val name: String,
        val isEditVisible: Boolean
    ) : WalletMenuUIItem()

    data class WalletMenuAddress(
        val address: String
    ) : WalletMenuUIItem()

    /**
     * rightText and rightIcon default to null, so a row can show neither. rightIcon pairs an Int
     * with a DalledorColor.
     */
    data class WalletMenuSettingButton(
        val settingType: WalletMenuSettingButtonType,
        val title: String,
        val subtitle: String,
        val rightText: String? = null,
        val rightIcon: Pair<Int, DalledorColor>? = null
    ) : WalletMenuUIItem()

    object RemoveWalletButton : WalletMenuUIItem()

    data class InvitationButtons(
        val levelProgress: Double,
        val level: String
    ) : WalletMenuUIItem()
}

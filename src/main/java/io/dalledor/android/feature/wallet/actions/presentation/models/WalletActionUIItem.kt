/*
 * Pairs a title and icon, both Android resource IDs, with its WalletAction as a UIItem; the new
 * tag stays hidden unless set.
 */
package io.dalledor.android.feature.wallet.actions.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.ui.components.base.UIItem

data class WalletActionUIItem(
    @StringRes val title: Int,
    @DrawableRes val drawable: Int,
    val walletAction: WalletAction,
    val isNewTagVisible: Boolean = false,
) : UIItem

/*
 * Carries visibility flags for three funding options and a transfer title with an empty default;
 * as a data class, equal fields mean equal items.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

data class FundWalletUIItem(
    val isButCryptoVisible: Boolean,
    val isReceiveFromAnotherWalletVisible: Boolean,
    val isTransferFromAnotherWalletVisible: Boolean,
    val transferFromAnotherWalletTitle: String = "",
) : UIItem

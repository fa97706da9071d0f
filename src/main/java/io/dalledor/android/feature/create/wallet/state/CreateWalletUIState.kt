/*
 * Holds the immutable screen state for wallet creation: list items, toolbar and main-button text,
 * visibility and enabled flags, and an optional wallet being saved.
 */
package io.dalledor.android.feature.create.wallet.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.feature.create.wallet.models.SavingWalletUIItem
import io.dalledor.android.ui.components.base.UIItem

data class CreateWalletUIState(
    val items: List<UIItem> = emptyList(),
    val selectWalletVisible: Boolean = false,
    val mainButtonTitle: String = "",
    val toolbarTitle: Int? = null,
    val savingWalletUIItem: SavingWalletUIItem? = null,
    val isMainButtonEnabled: Boolean = false,
    val isBackButtonVisible: Boolean = true,
    val isMainButtonVisible: Boolean = true,
) : UIState

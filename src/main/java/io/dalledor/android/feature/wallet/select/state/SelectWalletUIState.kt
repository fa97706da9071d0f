/*
 * Carries the list items the wallet selection screen renders and whether it is enabled.
 */
package io.dalledor.android.feature.wallet.select.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.ui.components.base.UIItem

data class SelectWalletUIState(
    val items: List<UIItem> = emptyList(),
    val isEnabled: Boolean = false
) : UIState

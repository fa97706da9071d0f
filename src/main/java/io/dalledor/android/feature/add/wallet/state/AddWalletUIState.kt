/*
 * Immutable UI state for the add-wallet screen: a list of UI items, empty by default, that the
 * screen content renders.
 */
package io.dalledor.android.feature.add.wallet.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class AddWalletUIState(
    val items: List<UIItem> = emptyList()
) : UIState

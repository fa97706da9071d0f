/*
 * Describes what the chain picker draws: its item list and flags for the network button, edit
 * buttons, search bar and testnet notice.
 */
package io.dalledor.android.feature.chains.selector.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem

@ComposeImmutable
data class ChainSelectorUIState(
    val items: List<UIItem> = List(3) { ShimmerUIItem(0) },
    val isAvailableNetworkButtonVisible: Boolean = false,
    val showEditButtons: Boolean = true,
    val showSearchBar: Boolean = true,
    val showTestnetNotice: Boolean = false,
) : UIState

/*
 * Carries what the connection screen renders: its list of UI items and the dapp button cells,
 * empty by default.
 */
package io.dalledor.android.feature.dapp.requests.connection.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.feature.dapp.requests.common.models.DappButtonCellsUI
import io.dalledor.android.ui.components.base.UIItem

data class DappConnectionUIState(
    val items: List<UIItem> = emptyList(),
    val dappButtonCells: DappButtonCellsUI = DappButtonCellsUI()
) : UIState

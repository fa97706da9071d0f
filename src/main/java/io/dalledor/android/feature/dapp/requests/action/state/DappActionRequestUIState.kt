/*
 * Holds what the dapp action screen draws: a list of UI items, which starts as a single loading
 * placeholder, and the button cells, which start from their own defaults.
 */
package io.dalledor.android.feature.dapp.requests.action.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.dapp.requests.common.models.DappButtonCellsUI
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.DAppActionUIItem

@ComposeImmutable
data class DappActionRequestUIState(
  val items: List<UIItem> = listOf(DAppActionUIItem.LoadingUI),
  val dappButtonCells: DappButtonCellsUI = DappButtonCellsUI(),
) : UIState

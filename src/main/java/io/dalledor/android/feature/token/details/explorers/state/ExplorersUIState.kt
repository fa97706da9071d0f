/*
 * Render-ready explorers state. It defaults to an empty item list, which the screen uses as its
 * initial value.
 */
package io.dalledor.android.feature.token.details.explorers.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.feature.token.details.explorers.models.ExplorerUIItem

data class ExplorersUIState(
    val uiItems: List<ExplorerUIItem> = emptyList()
) : UIState

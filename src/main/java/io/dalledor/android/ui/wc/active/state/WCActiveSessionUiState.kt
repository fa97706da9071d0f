package io.dalledor.android.ui.wc.active.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.ui.wc.active.presentation.models.WCActiveSessionUIItem

/**
 * The title is a string resource while loading and a plural of the connection count once loaded.
 */
sealed class WCActiveSessionUiState : UIState {
    abstract val title: Int

    data class Loading(override val title: Int) : WCActiveSessionUiState()

    data class Loaded(override val title: Int, val connections: List<WCActiveSessionUIItem>) : WCActiveSessionUiState()
}

/*
 * Base view model that tracks a refresh cycle inside RefreshState. refreshData sets isRefreshing
 * and resets the loading set, subclasses mark entries loaded through updateRefreshedData, and
 * isRefreshing is cleared once every entry is loaded.
 */
package io.dalledor.android.ui.base

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.ui.legacy.base.ChartLoadingState
import io.dalledor.android.core.ui.legacy.base.DataLoadingState
import io.dalledor.android.core.ui.legacy.base.LoadingState

abstract class BaseRefreshViewModel<S : io.dalledor.android.core.arch.State, SE : SideEffect, UI : UIState, A : Action>(
    initialState: RefreshState<S>,
    uiMapper: UIMapper<RefreshState<S>, UI, A>
) : BaseViewModel<RefreshState<S>, SE, UI, A>(initialState, uiMapper) {
    abstract fun checkNetworkConnection(): Boolean

    /**
     * This is also true for an empty set, since all on an empty collection returns true.
     */
    protected fun isDataRefreshed() = state.dataRefreshState.all { it.isLoaded }
    protected fun updateRefreshedData(isRefreshed: Boolean) {
        updateRefreshedData(DataLoadingState(isRefreshed))
    }
    protected fun updateRefreshedData(state: LoadingState) {
        val updatedState =
            this.state.dataRefreshState.firstOrNull { it.id == state.id }
        updatedState?.also {
            if (state is ChartLoadingState) {
                // A chart result for a different period than the tracked entry is ignored, so a
                // stale period cannot complete the refresh.
                if ((it as ChartLoadingState).period != state.period) return@also
            }
            it.isLoaded = state.isLoaded
        }
        if (isDataRefreshed()) onRefreshed()
    }
    protected fun onRefreshed() {
        intent {
            reduce { state.copy(isRefreshing = false) }
        }
    }

    /**
     * @return false if checkNetworkConnection() returns true, otherwise true.
     */
    fun refreshData(): Boolean {
        if (checkNetworkConnection()) return false
        intent {
            reduce {
                // Replacing the set drops entries from earlier refreshes, so only the new
                // DataLoadingState must load before isRefreshing is cleared.
                state.copy(isRefreshing = true, dataRefreshState = mutableSetOf(DataLoadingState()))
            }
        }
        return true
    }
}

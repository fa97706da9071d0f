/*
 * Tracks a refresh made of several loading parts. refreshData seeds dataRefreshState, and each
 * updateRefreshedData call marks one part by id. Once every part reports loaded, or the set is
 * empty, onRefreshed clears isRefreshing and hides the view's progress.
 */
package io.dalledor.android.core.ui.legacy.base

import io.dalledor.android.core.ui.base.legacy.MvpView

interface RefreshPresenter<V : MvpView> : MvpPresenter<V> {
    var isRefreshing: Boolean
    var dataRefreshState: MutableSet<LoadingState>
    var needClearPreviousData: Boolean

    fun onRefreshed() {
        isRefreshing = false
        mvpView?.hideProgress()
    }

    fun isDataRefreshed(): Boolean {
        if (dataRefreshState.isEmpty()) {
            return true
        }

        val hasFalse = dataRefreshState.any { !it.isLoaded }

        return !hasFalse
    }

    /**
     * Only when checkNetworkConnection() returns false does this restart tracking with a single
     * DataLoadingState and return true; otherwise nothing changes.
     */
    fun refreshData(): Boolean {
        if (!checkNetworkConnection()) {
            isRefreshing = true
            dataRefreshState.clear()
            dataRefreshState.add(DataLoadingState())
            return true
        }

        return false
    }

    fun checkNetworkConnection(): Boolean

    fun updateRefreshedData(isRefreshed: Boolean) {
        updateRefreshedData(DataLoadingState(isRefreshed))
    }

    fun updateRefreshedData(state: LoadingState) {
        // A ChartLoadingState updates its match only when the periods are equal. With no id match
        // nothing is updated, but onRefreshed still runs if every part is already loaded.
        val currentState = dataRefreshState.find { it.id == state.id }
        currentState?.run {
            if (state is ChartLoadingState) {
                if ((this as ChartLoadingState).period == state.period) {
                    isLoaded = state.isLoaded
                }
            } else {
                isLoaded = state.isLoaded
            }
        }
        if (isDataRefreshed()) {
            onRefreshed()
        }
    }
}

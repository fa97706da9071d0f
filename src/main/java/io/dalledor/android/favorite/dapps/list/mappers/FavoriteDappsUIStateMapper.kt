/*
 * Turns a FavoriteDappsState into a FavoriteDappsUIState. The loading, error, empty and content
 * flags are copied unchanged. The favorite dapps list goes through SiteInfoUIMapper's
 * mapBrowserBookmarkDB extension, which needs the ResourceManager.
 */
package io.dalledor.android.favorite.dapps.list.mappers

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.favorite.dapps.list.presentation.FavoriteDappsAction
import io.dalledor.android.favorite.dapps.list.state.FavoriteDappsState
import io.dalledor.android.favorite.dapps.list.state.FavoriteDappsUIState
import io.dalledor.android.ui.mappers.SiteInfoUIMapper

class FavoriteDappsUIStateMapper constructor(
    private val resourceManager: ResourceManager
) : UIMapper<FavoriteDappsState, FavoriteDappsUIState, FavoriteDappsAction> {

    /**
     * actionHandler is accepted to satisfy UIMapper but is not used here.
     */
    override suspend fun invoke(
        state: FavoriteDappsState,
        actionHandler: (FavoriteDappsAction) -> Unit
    ): FavoriteDappsUIState {
        return FavoriteDappsUIState(
            isContent = state.isContent,
            isError = state.isError,
            isLoading = state.isLoading,
            isEmpty = state.isEmpty,
            favoriteDapps = with(SiteInfoUIMapper) {
                state.favoriteDApps.mapBrowserBookmarkDB(resourceManager = resourceManager)
            }
        )
    }
}

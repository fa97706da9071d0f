/*
 * Flips the favorite state of one asset through the explore repository, after first resetting the
 * shared update state held by FavoritesUpdatesManager.
 */
package io.dalledor.android.domain.tokens.useCases

import io.dalledor.android.core.data.model.FavoritesUpdatesManager
import io.dalledor.android.core.data.repository.ExploreRepository
import javax.inject.Inject

internal class ToggleTokenFavoriteStateUseCaseImpl @Inject constructor(
    private val exploreRepository: ExploreRepository
) : TokensUseCases.ToggleTokenFavoriteStateUseCase {
    override fun invoke(assetCode: String) {
        // The reset runs before the toggle, whatever the toggle then does.
        FavoritesUpdatesManager.resetUpdateState()
        exploreRepository.toggleFavoriteAsset(assetCode)
    }
}

/*
 * Reports whether a token id is marked as a favourite, by delegating directly to the explore
 * repository.
 */
package io.dalledor.android.domain.tokens.useCases

import io.dalledor.android.core.data.repository.ExploreRepository
import javax.inject.Inject

class IsTokenAddedToFavouritesUseCaseImpl @Inject constructor(
    private val exploreRepository: ExploreRepository
) : TokensUseCases.IsTokenAddedToFavouritesUseCase {

    override fun invoke(tokenId: String): Boolean {
        return exploreRepository.isFavoriteAsset(tokenId)
    }
}

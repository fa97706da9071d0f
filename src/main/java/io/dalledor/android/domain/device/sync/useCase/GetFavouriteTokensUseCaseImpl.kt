/*
 * Reads the favourite tokens from ExploreRepository and keeps only their asset codes, in the
 * repository's order.
 */
package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.core.data.repository.ExploreRepository
import javax.inject.Inject

internal class GetFavouriteTokensUseCaseImpl @Inject constructor(
    private val repository: ExploreRepository
) : GetFavouriteTokensUseCase {

    override fun invoke(): List<String> = repository.getFavoriteTokens().map { it.assetCode }
}

/*
 * Hands app positions to the repository's cache setter. The call returns nothing, and no stream or
 * result follows from it.
 */
package io.dalledor.android.domain.tokens.useCases

import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.android.data.tokens.TokensRepository
import javax.inject.Inject

internal class StoreAppPositionsInMemoryUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository
) : TokensUseCases.StoreAppPositionsInMemoryUseCase {
    override fun invoke(appPositions: AppResponse) {
        tokensRepository.setCachedAppPositions(appPositions)
    }
}

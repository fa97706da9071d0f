/*
 * Returns the app positions that the tokens repository has cached, without any network call. It
 * returns null when nothing is cached.
 */
package io.dalledor.android.domain.tokens.useCases

import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.android.data.tokens.TokensRepository
import javax.inject.Inject

class GetAppPositionsFromMemoryUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository
) : TokensUseCases.GetAppPositionsFromMemoryUseCase {

    override fun invoke(): AppResponse? {
        return tokensRepository.getCachedAppPositions()
    }
}

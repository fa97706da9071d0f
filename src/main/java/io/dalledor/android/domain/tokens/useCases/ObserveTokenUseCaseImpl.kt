/*
 * Builds a stream of token entities from the repository's full-info stream for one token,
 * attaching chain metadata to each emission. For every item, the main chain is looked up and falls
 * back to ChainInfo.unknown when the lookup yields null. The list of available chains is then
 * fetched, and both are handed to mapToEntity.
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Flowable
import io.dalledor.android.data.tokens.TokensRepository
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.tokens.mappers.mapToEntity
import io.dalledor.android.domain.tokens.models.TokenEntity
import javax.inject.Inject

internal class ObserveTokenUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository,
    private val getChainInfoUseCase: GetChainInfoUseCase,
    private val getAllAvailableChainsUseCase: GetAllAvailableChainsUseCase,
) : TokensUseCases.ObserveTokenUseCase {
    override fun invoke(tokenId: String): Flowable<TokenEntity> {
        return tokensRepository
            .getFullInfo(tokenId)
            .map {
                val mainChainInfo = getChainInfoUseCase(it.info.mainChain) ?: ChainInfo.unknown
                // This call sits inside map, so the chain list is fetched again on each emission
                // rather than once per subscription.
                val chainsInfos = getAllAvailableChainsUseCase()
                it.mapToEntity(mainChainInfo, chainsInfos)
            }
    }
}

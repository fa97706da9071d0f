/*
 * Fetches one balance snapshot for a single chain, choosing the source stream from
 * chain.supportsPositions and turning that stream into a Single by taking its first emission.
 */
package io.dalledor.android.domain.chains.useCase

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.reactivex.Single
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

class FetchChainBalanceUseCaseImpl @Inject constructor(
    private val observeChainBalancesUseCase: ObserveChainBalancesUseCase,
    private val observeNodeEvmChainBalanceUseCase: ObserveNodeEvmChainBalanceUseCase
): ChainUseCaseProvider.FetchChainBalanceUseCase{

    /**
     * firstOrError makes the Single fail if the chosen stream completes without emitting, and
     * later emissions are ignored.
     */
    override fun invoke(walletAddress: String, chain: ChainInfo, meta: RequestMeta):
        Single<Optional<ChainBalanceEntity>> = if (!chain.supportsPositions) {
        observeNodeEvmChainBalanceUseCase
            .invoke(walletAddress, chain.evmIdLong ?: -1L, true, false)
            .firstOrError()
    } else {
        observeChainBalancesUseCase.invoke(
            walletAddress,
            chain.chainCode,
            meta,
            true,
            ObserveChainBalancesUseCase.Mode.ALL_CHAINS
        )
            .map { chainInfo ->
                chainInfo
                    .firstOrNull { it.chainInfo.chainCode == chain.chainCode }
                    ?.chainBalanceEntity.toOptional()
            }
            .firstOrError()
    }
}

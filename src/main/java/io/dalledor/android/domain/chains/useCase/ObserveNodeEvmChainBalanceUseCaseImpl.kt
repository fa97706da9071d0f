/*
 * Picks where an EVM chain balance stream comes from based on the wallet address, passing the
 * chain id and both refresh and local flags through unchanged.
 */
package io.dalledor.android.domain.chains.useCase

import com.gojuno.koptional.Optional
import dagger.Lazy
import io.reactivex.Flowable
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.repository.ChainsRepository
import javax.inject.Inject

class ObserveNodeEvmChainBalanceUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository,
    private val observeEvmSummaryChainBalanceUseCase: Lazy<ObserveEvmSummaryChainBalanceUseCase>,
) : ObserveNodeEvmChainBalanceUseCase {
    override fun invoke(
        walletAddress: String,
        chainEvmId: Long,
        refreshLocal: Boolean,
        fromLocal: Boolean,
    ): Flowable<Optional<ChainBalanceEntity>> {
        return when {
            // An empty address yields a stream that completes without emitting anything.
            walletAddress.isEmpty() -> Flowable.empty()
            // The literal "all_wallets" goes to the summary use case. Dagger's Lazy only creates
            // that use case the first time this branch runs.
            walletAddress == "all_wallets" -> observeEvmSummaryChainBalanceUseCase.get()
                .invoke(chainEvmId, refreshLocal, fromLocal)
            else -> chainsRepository.observeChainBalance(walletAddress, chainEvmId, refreshLocal, fromLocal)
        }
    }
}

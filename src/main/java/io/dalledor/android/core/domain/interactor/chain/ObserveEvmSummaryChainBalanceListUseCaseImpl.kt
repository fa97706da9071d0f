package io.dalledor.android.core.domain.interactor.chain

import io.reactivex.Flowable
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.repository.ChainsRepository
import javax.inject.Inject

class ObserveEvmSummaryChainBalanceListUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val chainsRepository: ChainsRepository
) : ObserveEvmSummaryChainBalanceListUseCase {

    override fun invoke(
        chainEvmIds: List<Long>,
        refreshLocal: Boolean,
        fromLocal: Boolean
    ): Flowable<List<ChainBalanceEntity>> {
        // With no accounts the combineLatest gets no sources and emits nothing.
        val myAccounts = accountRepository.myAccounts
        val myAddresses = myAccounts.map { it.address }
        // Each source emits an empty list first and turns errors into an empty list, so combineLatest can
        // fire before every address has data and one failing address never stops the combined
        // stream.
        val myAddressesFlowable = myAddresses.map { address ->
            chainsRepository.observeChainBalanceList(address, chainEvmIds, refreshLocal, fromLocal)
                .startWith(emptyList<ChainBalanceEntity>())
                .onErrorReturn { emptyList() }
        }

        // CombineLatest emits whenever any address has a new item, using the latest list of every
        // address; with two accounts, the first result is built from two empty lists.
        return Flowable.combineLatest(myAddressesFlowable) { results ->
            results.map { it as List<ChainBalanceEntity> }
                .flatten()
                .groupBy { chainBalanceEntity ->
                    chainBalanceEntity.chainCode
                }.map { entry ->
                    val total = entry.value.sumOf { chainBalance ->
                        chainBalance.value
                    }
                    // Take the representative from the same class and replace with summaryMode info
                    entry.value.firstOrNull()?.copy(
                        address = "all_wallets",
                        value = total
                    )
                }.filterNotNull()
        }
    }
}

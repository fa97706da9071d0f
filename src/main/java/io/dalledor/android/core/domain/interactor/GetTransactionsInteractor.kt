/*
 * Gives the transactions screen the selected chain, pending history actions for an account and the
 * balance-hidden setting. It does this by delegating to the history and account repositories.
 */
package io.dalledor.android.core.domain.interactor

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.HistoryUpdatesManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.domain.chains.model.ChainInfo
import javax.inject.Inject

class GetTransactionsInteractor @Inject constructor(
    private val repository: HistoryRepository,
    private val accountRepository: AccountRepository
) {

    fun observeSelectedChain(): Flowable<ChainInfo> {
        return accountRepository.observeSelectedChainInfo()
    }

    fun hasPendingHistoryActions(accountAddress: String): Boolean {
        return repository.hasPendingHistoryActions(accountAddress)
    }

    /**
     * Clears wallet events on HistoryUpdatesManager, which is reached without an instance, so the
     * effect is not limited to this interactor.
     */
    fun clearEvents() {
        HistoryUpdatesManager.clearWalletEvents()
    }

    /**
     * Returns the current value once; use observeSelectedChain to follow changes.
     */
    fun getSelectedChain(): ChainInfo {
        return accountRepository.selectedChainInfo
    }


    fun observeBalanceHidden(): Flowable<Boolean> {
        return accountRepository.observeBalanceHidden()
    }
}

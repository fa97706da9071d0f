/*
 * Reads AccountRepository.selectedChainInfo on each call instead of caching it, so a caller gets
 * the repository's selection at that moment.
 */
package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

class GetOverviewSelectedChainUseCaseImpl @Inject constructor(
    private val repository: AccountRepository
) : GetOverviewSelectedChainUseCase {

    override operator fun invoke(): ChainInfo {
        return repository.selectedChainInfo
    }
}

/*
 * Refreshes stored gas prices for every chain that the filter reports as supporting gas prices,
 * handing each chain to the single-chain fetch-and-save use case.
 */
package io.dalledor.android.domain.gas.usecase

import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesForAvailableChainsUseCase
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.domain.chains.model.ChainFilter
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import javax.inject.Inject

internal class FetchAndSaveChainGasPricesForAvailableChainsUseCaseImpl @Inject constructor(
    private val fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
    private val getChainsByFilterUseCase: ChainUseCaseProvider.GetChainsByFilterUseCase
) : FetchAndSaveChainGasPricesForAvailableChainsUseCase {
    override fun invoke() {
        // Chains without a slug are skipped. Each remaining chain gets one fetch-and-save call, in
        // the order the filter returns them.
        getChainsByFilterUseCase(ChainFilter.SUPPORTS_GAS_PRICE).mapNotNull {
            it.chainSlug
        }.forEach {
            fetchAndSaveChainGasPricesUseCase(it)
        }
    }
}

/*
 * Fetches gas prices for one chain on the IO scheduler and saves the response through the
 * repository. Failures go to the error handler, and both outcomes dispose the subscription.
 */
package io.dalledor.android.domain.gas.usecase

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.domain.gas.net.response.ChainGasPricesZpiResponse
import io.dalledor.android.domain.gas.repository.ChainGasPricesRepository
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

internal class FetchAndSaveChainGasPricesUseCaseImpl @Inject constructor(
    private val chainGasPricesRepository: ChainGasPricesRepository,
    private val errorHandler: ErrorHandler
) : FetchAndSaveChainGasPricesUseCase {

    override fun invoke(chainSlug: String) {
        // Declared before assignment so both callbacks can reach the subscription and dispose of
        // it themselves. invoke returns without waiting for the result.
        var disposable: Disposable? = null
        disposable = chainGasPricesRepository.fetchGasPrices(chainSlug)
            .subscribeOn(Schedulers.io())
            .subscribe({ onResponse(it, chainSlug); disposable?.safeDispose() },
                { errorHandler.proceed(it); disposable?.safeDispose() })
    }

    /**
     * Called only from the success callback, so a failed fetch saves nothing.
     */
    private fun onResponse(response: ChainGasPricesZpiResponse, chainSlug: String) {
        chainGasPricesRepository.saveGasPrices(response, chainSlug)
    }
}

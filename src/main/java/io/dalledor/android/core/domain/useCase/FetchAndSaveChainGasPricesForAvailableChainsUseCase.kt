/*
 * Contract for fetching and storing gas prices for every available chain, with no arguments or
 * result.
 */
package io.dalledor.android.core.domain.useCase

interface FetchAndSaveChainGasPricesForAvailableChainsUseCase {
    operator fun invoke()
}

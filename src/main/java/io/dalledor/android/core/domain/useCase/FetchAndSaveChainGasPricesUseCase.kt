/*
 * Contract for fetching and storing gas prices for one chain, given by slug.
 */
package io.dalledor.android.core.domain.useCase

interface FetchAndSaveChainGasPricesUseCase {
    operator fun invoke(chainSlug: String)
}

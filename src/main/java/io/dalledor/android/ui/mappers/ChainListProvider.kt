/*
 * Adapts GetAllAvailableChainsUseCase to a no-argument function type, so invoking the provider
 * returns the use case's chain list unchanged.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase

internal class ChainListProvider(
    private val getAllAvailableChainsUseCase: GetAllAvailableChainsUseCase
) : () -> List<ChainInfo> {

    override operator fun invoke(): List<ChainInfo> {
        return getAllAvailableChainsUseCase()
    }
}

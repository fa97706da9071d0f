/*
 * Provides a GetChainInfoUseCase built from the ChainsRepository. The method is unscoped, so
 * Dagger calls it again for each injection, and NetworkInteractorModule receives it wrapped in
 * dagger.Lazy.
 */
package io.dalledor.android.di.module.interactors

import dagger.Module
import dagger.Provides

import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase

@Module
class GetChainInfoUseCaseModule {

    @Provides
    internal fun getChainInfoUseCase(
        chainsRepository: ChainsRepository
    ): GetChainInfoUseCase {
        return GetChainInfoUseCase(chainsRepository)
    }
}

/*
 * Supplies GetNativePayAssetInteractor to the graph from the interactive and chains repositories,
 * and InteractorsModule pulls this module in through its includes list.
 */
package io.dalledor.android.di.module.interactors

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.interactor.exchange.GetNativePayAssetInteractor
import io.dalledor.android.domain.chains.repository.ChainsRepository

@Module
class GetNativeAssetInteractorModule {

    @Provides
    internal fun provideGetNativeAssetInteractor(
            chainsRepository: ChainsRepository,
            interactiveRepository: InteractiveRepository
    ): GetNativePayAssetInteractor {
        // The arguments go in by position, with InteractiveRepository first, which is the reverse
        // of this method's parameter list.
        return GetNativePayAssetInteractor(interactiveRepository, chainsRepository)
    }
}

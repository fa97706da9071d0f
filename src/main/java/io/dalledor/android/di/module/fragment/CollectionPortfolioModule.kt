/*
 * Gives Dagger the presenter behind a collection's portfolio view. It wires string resources,
 * navigation, error handling, collection data, the current account lookup and chain info lookup
 * into one object.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.ui.explore.collectiondetails.portfolio.CollectionPortfolioMvpView
import io.dalledor.android.ui.explore.collectiondetails.portfolio.NftCollectionPortfolioPresenter
import io.dalledor.utils.ErrorHandler

@Module
object CollectionPortfolioModule {
    @PerFragment
    @Provides
    internal fun provideCollectionPortfolioPresenter(
        router: Router,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        nftCollectionInteractor: NftCollectionInteractor,
        getAccountInteractor: GetAccountInteractor,
        getChainInfoUseCase: GetChainInfoUseCase,
    ): NftCollectionPortfolioPresenter<CollectionPortfolioMvpView> {
        // Arguments are passed by position with the router second, so the order follows the
        // presenter's constructor rather than this method's parameter list.
        return NftCollectionPortfolioPresenter(
            resourceManager,
            router,
            errorHandler,
            nftCollectionInteractor,
            getAccountInteractor,
            getChainInfoUseCase,
        )
    }
}

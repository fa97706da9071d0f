/*
 * Provides the NFT collection details container presenter, one per fragment-scoped component. It
 * is built from network connectivity, resources, navigation, error handling and the collection
 * interactor.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.explore.collectiondetails.container.CollectionDetailsMvpView
import io.dalledor.android.ui.explore.collectiondetails.container.NftCollectionDetailsPresenter
import io.dalledor.utils.ErrorHandler

@Module
object CollectionDetailsModule {

    /**
     * The constructor takes networkProvider first and router third, unlike this parameter list.
     * Edits to the presenter constructor must therefore be mirrored in the positional call below.
     */
    @Provides
    @PerFragment
    internal fun provideCollectionDetailsPresenter(
        router: Router,
        networkProvider: NetworkConnectivityProvider,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        nftCollectionInteractor: NftCollectionInteractor
    ): NftCollectionDetailsPresenter<CollectionDetailsMvpView> =
        NftCollectionDetailsPresenter(
            networkProvider,
            resourceManager,
            router,
            errorHandler,
            nftCollectionInteractor
        )
}

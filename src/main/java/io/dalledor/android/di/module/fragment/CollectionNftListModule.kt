/*
 * Supplies Dagger with the presenter for a fragment that lists the items of an NFT collection. It
 * combines navigation, connectivity checks, string resources, error handling and the collection
 * interactor, each resolved by Dagger from the graph.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.explore.collectiondetails.nfts.CollectionNftListMvpView
import io.dalledor.android.ui.explore.collectiondetails.nfts.NftCollectionItemsPresenter
import io.dalledor.utils.ErrorHandler

@Module
object CollectionNftListModule {
    @PerFragment
    @Provides
    internal fun provideCollectionNftListPresenter(
        router: Router,
        networkProvider: NetworkConnectivityProvider,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        nftCollectionInteractor: NftCollectionInteractor,
    ): NftCollectionItemsPresenter<CollectionNftListMvpView> {
        // The constructor takes the network provider first and the router third, which differs
        // from this method's parameter order, so edits must follow the presenter's signature.
        return NftCollectionItemsPresenter(
            networkProvider,
            resourceManager,
            router,
            errorHandler,
            nftCollectionInteractor,
        )
    }
}

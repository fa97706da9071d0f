/*
 * Repeats the wiring of AddressNFTListModule at @PerChildFragment scope. An NFT list hosted as a
 * child fragment therefore gets its own interactor and presenter, bound to the child component
 * instead of the parent fragment's. The interactor is built from the account, interactive and NFT
 * position repositories and the NFT settings. The presenter combines it with the avatar
 * interactor, mapper, navigation, network state and two lazily created chain use cases.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.NftSettingsPreferences
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase
import io.dalledor.android.domain.wallet.actions.usecase.GetOverviewSelectedChainUseCase
import io.dalledor.android.presentation.portfolio.nft.NFTListPresenter
import io.dalledor.android.presentation.portfolio.nft.NftListItemMapper
import io.dalledor.android.ui.portfolio.nft.NFTListMvpView
import io.dalledor.utils.ErrorHandler

@Module
object AddressNFTListNestedModule {

    /**
     * This binding is child-fragment scoped, so the child component owns one interactor that its
     * presenter shares. A parent using AddressNFTListModule keeps a separate instance.
     */
    @PerChildFragment
    @Provides
    internal fun provideInteractor(
        accountRepository: AccountRepository,
        interactiveRepository: InteractiveRepository,
        addressNftPositionRepository: AddressNftPositionRepository,
        nftSettingsPreferences: NftSettingsPreferences
    ): GetAddressNFTAssetsInteractor {
        // The arguments are positional and must follow the GetAddressNFTAssetsInteractor
        // constructor order.
        return GetAddressNFTAssetsInteractor(
            accountRepository,
            interactiveRepository,
            addressNftPositionRepository,
            nftSettingsPreferences
        )
    }

    /**
     * The interactor parameter resolves to the child-scoped instance from provideInteractor above.
     */
    @PerChildFragment
    @Provides
    internal fun providePresenter(
        interactor: GetAddressNFTAssetsInteractor,
        accountAvatarInteractor: AccountAvatarInteractor,
        nftListItemMapper: NftListItemMapper,
        router: Router,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        provider: NetworkConnectivityProvider,
        getOverviewSelectedChainUseCase: dagger.Lazy<GetOverviewSelectedChainUseCase>,
        getChainSupportsNftsUseCase: dagger.Lazy<GetChainSupportsNftsUseCase>
    ): NFTListPresenter<NFTListMvpView> {
        // The arguments are passed by name, including the underscore-prefixed
        // _getOverviewSelectedChainUseCase, which must match the constructor's parameter name.
        return NFTListPresenter(
            interactor = interactor,
            accountAvatarInteractor = accountAvatarInteractor,
            mapper = nftListItemMapper,
            router = router,
            resourceManager = resourceManager,
            errorHandler = errorHandler,
            analyticsManager = analyticsManager,
            networkProvider = provider,
            _getOverviewSelectedChainUseCase = getOverviewSelectedChainUseCase,
            getChainSupportsNftsUseCase = getChainSupportsNftsUseCase
        )
    }
}

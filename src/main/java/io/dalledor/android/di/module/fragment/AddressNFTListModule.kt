/*
 * Wires the NFT list screen for an address at fragment scope. One provider builds the assets
 * interactor from the account, interactive and NFT position repositories plus the NFT settings
 * preferences. The other feeds that interactor into the presenter, together with the avatar
 * interactor, a list item mapper, navigation and network state. Because both bindings share
 * @PerFragment, the presenter receives the same interactor instance that the fragment component
 * holds. Two chain-related use cases reach the presenter as dagger.Lazy, which defers their
 * creation.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerFragment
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
object AddressNFTListModule {

    /**
     * This binding is fragment-scoped, so one interactor lives as long as the fragment component
     * and is shared by everything injected there.
     */
    @PerFragment
    @Provides
    internal fun provideInteractor(
        accountRepository: AccountRepository,
        interactiveRepository: InteractiveRepository,
        addressNftPositionRepository: AddressNftPositionRepository,
        nftSettingsPreferences: NftSettingsPreferences
    ): GetAddressNFTAssetsInteractor {
        // The arguments are positional, so they must follow the GetAddressNFTAssetsInteractor
        // constructor order.
        return GetAddressNFTAssetsInteractor(
            accountRepository,
            interactiveRepository,
            addressNftPositionRepository,
            nftSettingsPreferences
        )
    }

    /**
     * Dagger satisfies the interactor parameter with the scoped instance from provideInteractor in
     * this module.
     */
    @PerFragment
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

/*
 * Provides the data interactor and the presenter for a single NFT's detail screen. The interactor
 * gathers the account, history, NFT and address position repositories, NFT settings preferences,
 * and a check on whether an address is cached in memory. Dagger then hands that interactor to the
 * presenter, which also gets avatars, navigation, connectivity, collection data, account and chain
 * lookups, and an audio player state holder. Both bindings are fragment scoped, so the presenter
 * and the interactor each have one instance per fragment component.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.NftRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetDetailNFTInteractor
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.IsAddressMemoryCachedUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.NftSettingsPreferences
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.presentation.portfolio.nft.DetailNftPresenter
import io.dalledor.android.ui.portfolio.nft.DetailNftMvpView
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder
import io.dalledor.utils.ErrorHandler

@Module
object DetailNFTModule {

    /**
     * Arguments go through in the same order as the parameters, so any change to the interactor's
     * constructor must be mirrored here position by position.
     */
    @PerFragment
    @Provides
    internal fun provideInteractor(
        accountRepository: AccountRepository,
        historyRepository: HistoryRepository,
        nftRepository: NftRepository,
        addressNftPositionRepository: AddressNftPositionRepository,
        nftSettingsPreferences: NftSettingsPreferences,
        isAddressMemoryCachedUseCase: IsAddressMemoryCachedUseCase,
    ): GetDetailNFTInteractor {
        return GetDetailNFTInteractor(
            accountRepository,
            historyRepository,
            nftRepository,
            addressNftPositionRepository,
            nftSettingsPreferences,
            isAddressMemoryCachedUseCase,
        )
    }

    /**
     * The interactor parameter resolves to the fragment scoped instance from provideInteractor
     * above, so the presenter and any other consumer in this component see the same object.
     */
    @PerFragment
    @Provides
    internal fun providePresenter(
        interactor: GetDetailNFTInteractor,
        accountAvatarInteractor: AccountAvatarInteractor,
        router: Router,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        provider: NetworkConnectivityProvider,
        nftCollectionInteractor: NftCollectionInteractor,
        getAccountInteractor: GetAccountInteractor,
        getChainInfoUseCase: GetChainInfoUseCase,
        audioPlayerFlow: AppAudioPlayerStateHolder
    ): DetailNftPresenter<DetailNftMvpView> {
        // The audio player state holder is passed last. Its parameter is named audioPlayerFlow,
        // but Dagger matches it by the AppAudioPlayerStateHolder type, not by the name.
        return DetailNftPresenter(
            interactor,
            accountAvatarInteractor,
            router,
            resourceManager,
            errorHandler,
            analyticsManager,
            provider,
            nftCollectionInteractor,
            getAccountInteractor,
            getChainInfoUseCase,
            audioPlayerFlow
        )
    }
}

/*
 * Wires the change-avatar bottom sheet. Dagger builds GetAddressNFTAssetsInteractor from the
 * account, interactive and NFT-position repositories plus the NFT settings preferences. It then
 * passes that interactor, with the avatar interactor, the wallet-metadata use case and the shared
 * services, into ChangeAvatarBottomSheetPresenter. Both bindings are @PerFragment, so each
 * fragment-scoped component shares one presenter and one NFT interactor.
 */
package io.dalledor.android.di.module.fragment

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.NftSettingsPreferences
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheetMvpView
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheetPresenter
import io.dalledor.utils.ErrorHandler

@Module
abstract class ChangeAvatarBottomSheetModule {

    @Module
    companion object {

        /**
         * The return type is inferred as GetAddressNFTAssetsInteractor, the exact type the
         * presenter provider below asks for. Changing the expression's type would leave that
         * dependency without a binding.
         */
        @Provides
        @PerFragment
        internal fun provideGetAddressInteractor(
            accountRepository: AccountRepository,
            interactiveRepository: InteractiveRepository,
            addressNftPositionRepository: AddressNftPositionRepository,
            nftSettingsPreferences: NftSettingsPreferences
        ) =
            GetAddressNFTAssetsInteractor(
                accountRepository,
                interactiveRepository,
                addressNftPositionRepository,
                nftSettingsPreferences
            )


        /**
         * GetChainSupportsNftsUseCase arrives wrapped in Lazy. It is created only when the
         * presenter first calls get(), and that Lazy returns the same instance afterwards.
         * AccountAvatarInteractor and the metadata use case are not bound in this module, so
         * Dagger resolves them from the wider graph.
         */
        @Provides
        @PerFragment
        internal fun changeAvatarBottomSheetPresenter(
            nftInteractor: GetAddressNFTAssetsInteractor,
            accountAvatarInteractor: AccountAvatarInteractor,
            resourceManager: ResourceManager,
            errorHandler: ErrorHandler,
            analyticsManager: AnalyticsManager,
            getWalletShortMeta: GetWalletShortMetadataAndSaveToDbIfNeededUseCase,
            getChainSupportsNftsUseCase: Lazy<GetChainSupportsNftsUseCase>
        ): ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView> =
            ChangeAvatarBottomSheetPresenter(
                nftInteractor,
                accountAvatarInteractor,
                resourceManager,
                errorHandler,
                analyticsManager,
                getWalletShortMeta,
                getChainSupportsNftsUseCase
            )
    }
}

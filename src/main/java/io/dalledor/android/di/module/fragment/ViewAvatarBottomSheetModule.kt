/*
 * Builds the NFT-asset interactor and the avatar-viewing bottom sheet presenter for a fragment
 * component. The interactor reads from the account, interactive and NFT-position repositories plus
 * NFT settings preferences. The presenter takes the avatar interactor, router, resources, error
 * handling, and two use cases for wallet metadata and NFT fetching. The presenter provider here
 * does not take the NFT-asset interactor as a parameter. Both bindings are PerFragment.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.NftSettingsPreferences
import io.dalledor.android.ui.portfolio.avatar.view.ViewAvatarBottomSheetMvpView
import io.dalledor.android.ui.portfolio.avatar.view.ViewAvatarBottomSheetPresenter
import io.dalledor.utils.ErrorHandler

@Module
abstract class ViewAvatarBottomSheetModule {
    /**
     * The providers live in the companion object so that they are static, as an abstract-class
     * module requires.
     */
    @Module
    companion object {
        @Provides
        @PerFragment
        internal fun provideInteractor(
            accountRepository: AccountRepository,
            interactiveRepository: InteractiveRepository,
            addressNftPositionRepository: AddressNftPositionRepository,
            nftSettingsPreferences: NftSettingsPreferences
        ): GetAddressNFTAssetsInteractor {
            // These arguments are positional, so their order must follow the constructor's
            // parameter order. Any change to that constructor signature has to be mirrored here.
            return GetAddressNFTAssetsInteractor(
                accountRepository,
                interactiveRepository,
                addressNftPositionRepository, nftSettingsPreferences
            )
        }

        /**
         * The PerFragment scope gives one presenter per fragment component, shared by every
         * injection within it.
         */
        @Provides
        @PerFragment
        internal fun viewAvatarBottomSheetPresenter(
            profileAvatarInteractor: AccountAvatarInteractor,
            errorHandler: ErrorHandler,
            router: Router,
            resourceManager: ResourceManager,
            getWalletMetadataAndSaveToDbIfNeededUseCase: GetWalletMetadataAndSaveToDbIfNeededUseCase,
            fetchNFTsBasedOnWalletsMetaUseCase: FetchNFTsBasedOnWalletsMetaUseCase
        ): ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView> {
            // These arguments are also positional: the six dependencies go in the exact order the
            // constructor declares them.
            return ViewAvatarBottomSheetPresenter(
                profileAvatarInteractor,
                errorHandler,
                router,
                resourceManager,
                getWalletMetadataAndSaveToDbIfNeededUseCase,
                fetchNFTsBasedOnWalletsMetaUseCase
            )
        }
    }
}

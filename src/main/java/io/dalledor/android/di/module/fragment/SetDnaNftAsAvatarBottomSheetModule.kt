/*
 * Builds the YourWalletHasFaceBottomSheetPresenter for a fragment component. It passes the avatar
 * interactor, the NFT-asset interactor, the short wallet metadata use case, analytics, resources
 * and error handling from the enclosing graph into one constructor call. Because the module is an
 * object, its provider needs no module instance.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.portfolio.avatar.onboarding.YourWalletHasFaceBottomSheetMvpView
import io.dalledor.android.ui.portfolio.avatar.onboarding.YourWalletHasFaceBottomSheetPresenter
import io.dalledor.utils.ErrorHandler

@Module
internal object SetDnaNftAsAvatarBottomSheetModule {

    /**
     * The PerFragment scope means every request inside one fragment component returns the same
     * presenter. Consumers must ask for exactly
     * YourWalletHasFaceBottomSheetPresenter<YourWalletHasFaceBottomSheetMvpView>, because Dagger
     * keys include type arguments.
     */
    @Provides
    @PerFragment
    internal fun provideYourWalletHasFaceBottomSheetPresenter(
        analyticsManager: AnalyticsManager,
        accountAvatarInteractor: AccountAvatarInteractor,
        getAddressNFTAssetsInteractor: GetAddressNFTAssetsInteractor,
        errorHandler: ErrorHandler,
        resourceManager: ResourceManager,
        useCase: GetWalletShortMetadataAndSaveToDbIfNeededUseCase
    ): YourWalletHasFaceBottomSheetPresenter<YourWalletHasFaceBottomSheetMvpView> {
        // The parameter named useCase is handed on as
        // getWalletShortMetadataAndSaveToDbIfNeededUseCase. Named arguments keep each mapping
        // correct whatever order the constructor declares.
        return YourWalletHasFaceBottomSheetPresenter(
            accountAvatarInteractor = accountAvatarInteractor,
            getAddressNFTAssetsInteractor = getAddressNFTAssetsInteractor,
            errorHandler = errorHandler,
            resourceManager = resourceManager,
            analyticsManager = analyticsManager,
            getWalletShortMetadataAndSaveToDbIfNeededUseCase = useCase
        )
    }
}

/*
 * Builds YourWalletHasFaceBottomSheetPresenter instances under Dagger's Factory contract by
 * holding one javax.inject.Provider for each constructor dependency and resolving them only when a
 * presenter is requested. create wraps six providers into a factory. get pulls one value from each
 * provider and hands them to newInstance, which calls the presenter constructor. The type
 * parameter V only carries the view type through to the presenter. It is erased at runtime, so
 * nothing checks which view the presenter later serves.
 */
package io.dalledor.android.ui.portfolio.avatar.onboarding;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor;
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class YourWalletHasFaceBottomSheetPresenter_Factory<V extends YourWalletHasFaceBottomSheetMvpView> implements Factory<YourWalletHasFaceBottomSheetPresenter<V>> {
  /**
   * The six provider fields are final and set once in the constructor. None is read until get
   * runs, so building the factory creates no dependency.
   */
  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<GetAddressNFTAssetsInteractor> getAddressNFTAssetsInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider;

  public YourWalletHasFaceBottomSheetPresenter_Factory(
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<GetAddressNFTAssetsInteractor> getAddressNFTAssetsInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider) {
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.getAddressNFTAssetsInteractorProvider = getAddressNFTAssetsInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider;
  }

  @Override
  public YourWalletHasFaceBottomSheetPresenter<V> get() {
    // Each call resolves all six providers again, in the order the presenter constructor expects,
    // and always returns a new presenter. Whether the dependencies themselves are shared depends
    // on how each provider was bound.
    return newInstance(accountAvatarInteractorProvider.get(), getAddressNFTAssetsInteractorProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the public constructor. It only stores the
   * providers and resolves none of them.
   */
  public static <V extends YourWalletHasFaceBottomSheetMvpView> YourWalletHasFaceBottomSheetPresenter_Factory<V> create(
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<GetAddressNFTAssetsInteractor> getAddressNFTAssetsInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider) {
    return new YourWalletHasFaceBottomSheetPresenter_Factory<V>(accountAvatarInteractorProvider, getAddressNFTAssetsInteractorProvider, errorHandlerProvider, resourceManagerProvider, analyticsManagerProvider, getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, with no provider
   * involved. The argument order must match the presenter constructor, so reordering the
   * parameters there needs matching changes here and in get.
   */
  public static <V extends YourWalletHasFaceBottomSheetMvpView> YourWalletHasFaceBottomSheetPresenter<V> newInstance(
      AccountAvatarInteractor accountAvatarInteractor,
      GetAddressNFTAssetsInteractor getAddressNFTAssetsInteractor, ErrorHandler errorHandler,
      ResourceManager resourceManager, AnalyticsManager analyticsManager,
      GetWalletShortMetadataAndSaveToDbIfNeededUseCase getWalletShortMetadataAndSaveToDbIfNeededUseCase) {
    return new YourWalletHasFaceBottomSheetPresenter<V>(accountAvatarInteractor, getAddressNFTAssetsInteractor, errorHandler, resourceManager, analyticsManager, getWalletShortMetadataAndSaveToDbIfNeededUseCase);
  }
}

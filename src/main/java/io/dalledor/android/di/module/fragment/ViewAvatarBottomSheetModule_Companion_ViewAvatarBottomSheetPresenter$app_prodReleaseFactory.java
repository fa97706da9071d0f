/*
 * Supplies the presenter for the avatar-viewing bottom sheet. It uses six providers: the account
 * avatar interactor, error handler, router and resource manager, plus two use cases, one that
 * loads wallet metadata and one that fetches NFTs from wallet metadata. Each get() reads all six
 * providers and passes them to ViewAvatarBottomSheetModule.Companion, whose result is checked for
 * null before it is returned. The factory holds no presenter itself, so each get() reaches the
 * module method again.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase;
import io.dalledor.android.core.domain.useCase.GetWalletMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.portfolio.avatar.view.ViewAvatarBottomSheetMvpView;
import io.dalledor.android.ui.portfolio.avatar.view.ViewAvatarBottomSheetPresenter;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewAvatarBottomSheetModule_Companion_ViewAvatarBottomSheetPresenter$app_prodReleaseFactory implements Factory<ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView>> {
  private final Provider<AccountAvatarInteractor> profileAvatarInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // Provides the use case that loads wallet metadata. Like the other fields it is final and set
  // once in the constructor, so a factory instance always uses the same six providers.
  private final Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataAndSaveToDbIfNeededUseCaseProvider;

  private final Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider;

  // Takes providers in the same order as the static method's parameters, and get() relies on that
  // order when it forwards values.
  public ViewAvatarBottomSheetModule_Companion_ViewAvatarBottomSheetPresenter$app_prodReleaseFactory(
      Provider<AccountAvatarInteractor> profileAvatarInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider) {
    this.profileAvatarInteractorProvider = profileAvatarInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.getWalletMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletMetadataAndSaveToDbIfNeededUseCaseProvider;
    this.fetchNFTsBasedOnWalletsMetaUseCaseProvider = fetchNFTsBasedOnWalletsMetaUseCaseProvider;
  }

  @Override
  public ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView> get() {
    // Provider calls run in argument order, interactor first and the NFT use case last. An
    // exception from any provider stops the call before the presenter is built, and the providers
    // after it are not asked.
    return viewAvatarBottomSheetPresenter$app_prodRelease(profileAvatarInteractorProvider.get(), errorHandlerProvider.get(), routerProvider.get(), resourceManagerProvider.get(), getWalletMetadataAndSaveToDbIfNeededUseCaseProvider.get(), fetchNFTsBasedOnWalletsMetaUseCaseProvider.get());
  }

  // Static factory method that the graph can call instead of the constructor. A new factory is
  // made each time, so keeping one reference and reusing it avoids extra objects.
  public static ViewAvatarBottomSheetModule_Companion_ViewAvatarBottomSheetPresenter$app_prodReleaseFactory create(
      Provider<AccountAvatarInteractor> profileAvatarInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider) {
    return new ViewAvatarBottomSheetModule_Companion_ViewAvatarBottomSheetPresenter$app_prodReleaseFactory(profileAvatarInteractorProvider, errorHandlerProvider, routerProvider, resourceManagerProvider, getWalletMetadataAndSaveToDbIfNeededUseCaseProvider, fetchNFTsBasedOnWalletsMetaUseCaseProvider);
  }

  // Builds the presenter straight from ready values, without providers. A null return from the
  // module method becomes a NullPointerException, so the result is never null.
  public static ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView> viewAvatarBottomSheetPresenter$app_prodRelease(
      AccountAvatarInteractor profileAvatarInteractor, ErrorHandler errorHandler, Router router,
      ResourceManager resourceManager,
      GetWalletMetadataAndSaveToDbIfNeededUseCase getWalletMetadataAndSaveToDbIfNeededUseCase,
      FetchNFTsBasedOnWalletsMetaUseCase fetchNFTsBasedOnWalletsMetaUseCase) {
    return Preconditions.checkNotNullFromProvides(ViewAvatarBottomSheetModule.Companion.viewAvatarBottomSheetPresenter$app_prodRelease(profileAvatarInteractor, errorHandler, router, resourceManager, getWalletMetadataAndSaveToDbIfNeededUseCase, fetchNFTsBasedOnWalletsMetaUseCase));
  }
}

/*
 * Supplies ViewAvatarBottomSheetPresenter instances under Dagger's Factory contract, keeping a
 * provider for each of the six constructor dependencies, including a Cicerone Router. The
 * constructor and create only store the providers. get resolves all of them on every call and
 * passes the results to newInstance, which invokes the presenter constructor. V carries the view
 * type through to the presenter and is erased at runtime.
 */
package io.dalledor.android.ui.portfolio.avatar.view;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase;
import io.dalledor.android.core.domain.useCase.GetWalletMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ViewAvatarBottomSheetPresenter_Factory<V extends ViewAvatarBottomSheetMvpView> implements Factory<ViewAvatarBottomSheetPresenter<V>> {
  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Although named getWalletMeta, this supplies GetWalletMetadataAndSaveToDbIfNeededUseCase, which
   * is passed as the fifth presenter argument throughout.
   */
  private final Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetaProvider;

  private final Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider;

  public ViewAvatarBottomSheetPresenter_Factory(
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetaProvider,
      Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider) {
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.getWalletMetaProvider = getWalletMetaProvider;
    this.fetchNFTsBasedOnWalletsMetaUseCaseProvider = fetchNFTsBasedOnWalletsMetaUseCaseProvider;
  }

  @Override
  public ViewAvatarBottomSheetPresenter<V> get() {
    // Every provider is resolved on each call, so two calls yield two distinct presenters. The
    // order here mirrors the presenter constructor: interactor, error handler, router, resource
    // manager, metadata use case, NFT fetch use case.
    return newInstance(accountAvatarInteractorProvider.get(), errorHandlerProvider.get(), routerProvider.get(), resourceManagerProvider.get(), getWalletMetaProvider.get(), fetchNFTsBasedOnWalletsMetaUseCaseProvider.get());
  }

  /**
   * Same effect as the public constructor. No provider is touched until get runs.
   */
  public static <V extends ViewAvatarBottomSheetMvpView> ViewAvatarBottomSheetPresenter_Factory<V> create(
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetaProvider,
      Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider) {
    return new ViewAvatarBottomSheetPresenter_Factory<V>(accountAvatarInteractorProvider, errorHandlerProvider, routerProvider, resourceManagerProvider, getWalletMetaProvider, fetchNFTsBasedOnWalletsMetaUseCaseProvider);
  }

  /**
   * Constructs a presenter from dependencies that are already resolved, with no provider involved,
   * so callers can supply instances directly. Reordering the presenter's constructor parameters
   * requires changing this call and get together.
   */
  public static <V extends ViewAvatarBottomSheetMvpView> ViewAvatarBottomSheetPresenter<V> newInstance(
      AccountAvatarInteractor accountAvatarInteractor, ErrorHandler errorHandler, Router router,
      ResourceManager resourceManager,
      GetWalletMetadataAndSaveToDbIfNeededUseCase getWalletMeta,
      FetchNFTsBasedOnWalletsMetaUseCase fetchNFTsBasedOnWalletsMetaUseCase) {
    return new ViewAvatarBottomSheetPresenter<V>(accountAvatarInteractor, errorHandler, router, resourceManager, getWalletMeta, fetchNFTsBasedOnWalletsMetaUseCase);
  }
}

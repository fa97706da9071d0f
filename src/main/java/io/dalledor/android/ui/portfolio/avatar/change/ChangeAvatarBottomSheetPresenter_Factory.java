/*
 * Builds ChangeAvatarBottomSheetPresenter objects for Dagger by holding seven providers, one per
 * constructor dependency. get() asks six of them for a value, wraps the seventh in a lazy holder,
 * and hands everything to newInstance, which calls the presenter constructor. create only builds
 * the factory from providers, while newInstance lets a caller build a presenter from values it has
 * already resolved.
 */
package io.dalledor.android.ui.portfolio.avatar.change;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor;
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * The view type V is left open, so one factory shape serves any view that extends
 * ChangeAvatarBottomSheetMvpView; the type argument only flows through to the presenter it
 * returns.
 */
public final class ChangeAvatarBottomSheetPresenter_Factory<V extends ChangeAvatarBottomSheetMvpView> implements Factory<ChangeAvatarBottomSheetPresenter<V>> {
  private final Provider<GetAddressNFTAssetsInteractor> nftInteractorProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetaProvider;

  /**
   * Unlike the other six providers, this one is never asked for a value inside get(); it is only
   * wrapped, so the use case is resolved later, when the presenter first needs it.
   */
  private final Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider;

  public ChangeAvatarBottomSheetPresenter_Factory(
      Provider<GetAddressNFTAssetsInteractor> nftInteractorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetaProvider,
      Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider) {
    this.nftInteractorProvider = nftInteractorProvider;
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getWalletShortMetaProvider = getWalletShortMetaProvider;
    this.getChainSupportsNftsUseCaseProvider = getChainSupportsNftsUseCaseProvider;
  }

  @Override
  public ChangeAvatarBottomSheetPresenter<V> get() {
    // Arguments must stay in the same order as the newInstance parameters, since several share no
    // type check beyond position. DoubleCheck.lazy builds a new Lazy on every call, so each
    // presenter gets its own holder that queries getChainSupportsNftsUseCaseProvider on its first
    // get() and then returns that same cached value.
    return newInstance(nftInteractorProvider.get(), accountAvatarInteractorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), getWalletShortMetaProvider.get(), DoubleCheck.lazy(getChainSupportsNftsUseCaseProvider));
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called on the returned
   * factory.
   */
  public static <V extends ChangeAvatarBottomSheetMvpView> ChangeAvatarBottomSheetPresenter_Factory<V> create(
      Provider<GetAddressNFTAssetsInteractor> nftInteractorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetaProvider,
      Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider) {
    return new ChangeAvatarBottomSheetPresenter_Factory<V>(nftInteractorProvider, accountAvatarInteractorProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, getWalletShortMetaProvider, getChainSupportsNftsUseCaseProvider);
  }

  /**
   * Bypasses every provider: the caller passes resolved dependencies plus a Lazy for the chain
   * check, and they go straight to the constructor in the same order.
   */
  public static <V extends ChangeAvatarBottomSheetMvpView> ChangeAvatarBottomSheetPresenter<V> newInstance(
      GetAddressNFTAssetsInteractor nftInteractor,
      AccountAvatarInteractor accountAvatarInteractor, ResourceManager resourceManager,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      GetWalletShortMetadataAndSaveToDbIfNeededUseCase getWalletShortMeta,
      Lazy<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCase) {
    return new ChangeAvatarBottomSheetPresenter<V>(nftInteractor, accountAvatarInteractor, resourceManager, errorHandler, analyticsManager, getWalletShortMeta, getChainSupportsNftsUseCase);
  }
}

/*
 * Builds the change-avatar bottom sheet presenter, typed to its MVP view, for dependency
 * injection. It takes six collaborators from their providers, plus a chain-support use case that
 * is resolved lazily, and hands them all to the provide method on the module's Companion. The
 * constructor and create only store the seven providers, and nothing is resolved until get runs.
 * The static provide method does the module call and the null check, so callers that already hold
 * the instances can use it directly.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor;
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase;
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheetMvpView;
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheetPresenter;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * As a Factory it acts as a Provider of the presenter inside the injection graph. Its only state
 * is the seven final provider references set in the constructor.
 */
public final class ChangeAvatarBottomSheetModule_Companion_ChangeAvatarBottomSheetPresenter$app_prodReleaseFactory implements Factory<ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView>> {
  private final Provider<GetAddressNFTAssetsInteractor> nftInteractorProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetaProvider;

  /**
   * This provider is not resolved in get like the others. get wraps it in a Lazy, so the use case
   * is built only if the presenter asks for it.
   */
  private final Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider;

  /**
   * Only stores references and calls no provider, so creating the factory builds none of the
   * dependencies.
   */
  public ChangeAvatarBottomSheetModule_Companion_ChangeAvatarBottomSheetPresenter$app_prodReleaseFactory(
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
  public ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView> get() {
    // Java evaluates the arguments left to right, so the six eager providers are asked in this
    // order on every call. DoubleCheck.lazy wraps the seventh provider so that its get runs at
    // most once for the returned Lazy, on first use, and later calls reuse that value. For
    // example, if the presenter reads the use case twice, the provider is consulted once.
    return changeAvatarBottomSheetPresenter$app_prodRelease(nftInteractorProvider.get(), accountAvatarInteractorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), getWalletShortMetaProvider.get(), DoubleCheck.lazy(getChainSupportsNftsUseCaseProvider));
  }

  /**
   * Same as calling the constructor. The injection graph uses it to wire this factory to its
   * providers.
   */
  public static ChangeAvatarBottomSheetModule_Companion_ChangeAvatarBottomSheetPresenter$app_prodReleaseFactory create(
      Provider<GetAddressNFTAssetsInteractor> nftInteractorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetaProvider,
      Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider) {
    return new ChangeAvatarBottomSheetModule_Companion_ChangeAvatarBottomSheetPresenter$app_prodReleaseFactory(nftInteractorProvider, accountAvatarInteractorProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, getWalletShortMetaProvider, getChainSupportsNftsUseCaseProvider);
  }

  /**
   * Can be called with ready instances, skipping the providers. Because the last parameter is a
   * Lazy, the caller decides when the chain-support use case gets built.
   */
  public static ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView> changeAvatarBottomSheetPresenter$app_prodRelease(
      GetAddressNFTAssetsInteractor nftInteractor,
      AccountAvatarInteractor accountAvatarInteractor, ResourceManager resourceManager,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      GetWalletShortMetadataAndSaveToDbIfNeededUseCase getWalletShortMeta,
      Lazy<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null presenter therefore fails here, at injection time, rather than later in the view.
    return Preconditions.checkNotNullFromProvides(ChangeAvatarBottomSheetModule.Companion.changeAvatarBottomSheetPresenter$app_prodRelease(nftInteractor, accountAvatarInteractor, resourceManager, errorHandler, analyticsManager, getWalletShortMeta, getChainSupportsNftsUseCase));
  }
}

/*
 * Builds NftDetailsOptionsMenuViewModel objects from one caller-supplied Params value plus seven
 * injected services. The seven providers are captured once, at construction. get(args) then
 * fetches a value from each provider and passes args and those values, in constructor order, to
 * newInstance, which calls the view-model constructor. This class implements no Dagger interface
 * itself, so callers reach it through NftDetailsOptionsMenuViewModel_Factory_Impl, whose
 * create(args) forwards to get(args).
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.presentation;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetDetailNFTInteractor;
import io.dalledor.android.core.domain.interactor.ReportSpamInteractor;
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class NftDetailsOptionsMenuViewModel_Factory {
  /**
   * Providers are kept unresolved, so nothing is fetched until get runs, and every get call
   * fetches all seven again.
   */
  private final Provider<GetDetailNFTInteractor> getDetailNFTInteractorProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<ReportSpamInteractor> reportSpamInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider;

  public NftDetailsOptionsMenuViewModel_Factory(
      Provider<GetDetailNFTInteractor> getDetailNFTInteractorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<ReportSpamInteractor> reportSpamInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider) {
    this.getDetailNFTInteractorProvider = getDetailNFTInteractorProvider;
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.reportSpamInteractorProvider = reportSpamInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider;
  }

  /**
   * args is the only per-call input and is passed through untouched. The seven get calls run left
   * to right, so an exception from one skips the rest and no view model is built.
   */
  public NftDetailsOptionsMenuViewModel get(NftDetailsOptionsMenuViewModel.Params args) {
    return newInstance(args, getDetailNFTInteractorProvider.get(), accountAvatarInteractorProvider.get(), reportSpamInteractorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only wraps the seven providers and resolves none of
   * them.
   */
  public static NftDetailsOptionsMenuViewModel_Factory create(
      Provider<GetDetailNFTInteractor> getDetailNFTInteractorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<ReportSpamInteractor> reportSpamInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider) {
    return new NftDetailsOptionsMenuViewModel_Factory(getDetailNFTInteractorProvider, accountAvatarInteractorProvider, reportSpamInteractorProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider);
  }

  /**
   * Takes values that are already resolved, so it builds a view model without any providers. Its
   * parameters follow the view-model constructor, args first and then the seven services. A new
   * dependency therefore has to be added to the fields, the constructor, create, get and this
   * method together.
   */
  public static NftDetailsOptionsMenuViewModel newInstance(NftDetailsOptionsMenuViewModel.Params args,
      GetDetailNFTInteractor getDetailNFTInteractor,
      AccountAvatarInteractor accountAvatarInteractor, ReportSpamInteractor reportSpamInteractor,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager,
      GetWalletShortMetadataAndSaveToDbIfNeededUseCase getWalletShortMetadataAndSaveToDbIfNeededUseCase) {
    return new NftDetailsOptionsMenuViewModel(args, getDetailNFTInteractor, accountAvatarInteractor, reportSpamInteractor, resourceManager, errorHandler, analyticsManager, getWalletShortMetadataAndSaveToDbIfNeededUseCase);
  }
}

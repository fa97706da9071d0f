/*
 * Builds EditAvatarViewModel objects from one runtime value, the account address, plus five
 * dependencies drawn from providers. The class does not implement Dagger's Factory interface
 * because get needs that extra argument. EditAvatarViewModel_Factory_Impl wraps it to expose
 * EditAvatarViewModel.Factory. get resolves the five dependencies on each call and passes them
 * with the address to newInstance, which calls the constructor.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.presentation;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class EditAvatarViewModel_Factory {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider;

  public EditAvatarViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider;
  }

  /**
   * Each call asks all five providers again. For example, get("a") followed by get("b") yields two
   * view models, the first holding "a" and the second "b", each with whatever the providers return
   * at that call. The address is passed on unchecked, so how a null or empty value is handled is
   * left to EditAvatarViewModel.
   */
  public EditAvatarViewModel get(String accountAddress) {
    return newInstance(accountAddress, analyticsManagerProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), accountAvatarInteractorProvider.get(), getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static EditAvatarViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider) {
    return new EditAvatarViewModel_Factory(analyticsManagerProvider, errorHandlerProvider, resourceManagerProvider, accountAvatarInteractorProvider, getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider);
  }

  /**
   * The address comes first, then the dependencies in constructor order; a caller using this
   * directly must supply every value already resolved.
   */
  public static EditAvatarViewModel newInstance(String accountAddress,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler, ResourceManager resourceManager,
      AccountAvatarInteractor accountAvatarInteractor,
      GetWalletShortMetadataAndSaveToDbIfNeededUseCase getWalletShortMetadataAndSaveToDbIfNeededUseCase) {
    return new EditAvatarViewModel(accountAddress, analyticsManager, errorHandler, resourceManager, accountAvatarInteractor, getWalletShortMetadataAndSaveToDbIfNeededUseCase);
  }
}

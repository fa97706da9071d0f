/*
 * Builds WalletMenuViewModel instances from a runtime address string plus fifteen dependencies
 * taken from the graph. Each dependency is kept as a Provider; get(address) resolves all fifteen
 * once, in field order, and forwards them with the address to newInstance, which calls the
 * view-model constructor. Because the address does not come from the graph, this class is not
 * itself a Dagger Factory; WalletMenuViewModel_Factory_Impl wraps it to satisfy the assisted
 * WalletMenuViewModel.Factory interface. The static create takes the same providers as the
 * constructor.
 */
package io.dalledor.android.feature.wallet.menu.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetDalledorDnaListTokensCountUseCase;
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase;
import io.dalledor.android.data.feature.flags.FeatureFlagsRepository;
import io.dalledor.android.data.prefs.PasscodePreferencesStorage;
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.feature.wallet.menu.mapper.WalletMenuUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class WalletMenuViewModel_Factory {
  /**
   * Yields the WalletMenuUIStateMapper type that WalletMenuUIStateMapper_Factory builds; the view
   * model receives both this mapper and a ResourceManager of its own through
   * resourceManagerProvider.
   */
  private final Provider<WalletMenuUIStateMapper> mapperProvider;

  private final Provider<GetDalledorDnaListTokensCountUseCase> getDalledorDnaListTokensCountUseCaseProvider;

  private final Provider<GetAccountInteractor> getAccountInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeleteAccountInteractor> deleteAccountInteractorProvider;

  private final Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider;

  private final Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Only stores providers and calls none of them, so building this factory creates no dependency;
   * all fifteen lookups wait until get(address).
   */
  public WalletMenuViewModel_Factory(Provider<WalletMenuUIStateMapper> mapperProvider,
      Provider<GetDalledorDnaListTokensCountUseCase> getDalledorDnaListTokensCountUseCaseProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.getDalledorDnaListTokensCountUseCaseProvider = getDalledorDnaListTokensCountUseCaseProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deleteAccountInteractorProvider = deleteAccountInteractorProvider;
    this.updateNFTWidgetUseCaseProvider = updateNFTWidgetUseCaseProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  /**
   * For example, get("a") performs fifteen provider get() calls and then newInstance("a", ...). A
   * later get("b") repeats all fifteen, so only bindings scoped above this factory are shared
   * between the two view models. A null address is passed through unchecked.
   */
  public WalletMenuViewModel get(String address) {
    return newInstance(address, mapperProvider.get(), getDalledorDnaListTokensCountUseCaseProvider.get(), getAccountInteractorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), deleteAccountInteractorProvider.get(), updateNFTWidgetUseCaseProvider.get(), referralUseCasesProvider.get(), accountAvatarInteractorProvider.get(), getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider.get(), passcodePreferencesStorageProvider.get(), featureFlagsRepositoryProvider.get());
  }

  /**
   * Static entry point matching the constructor parameter for parameter, so the caller can wire
   * providers without calling new.
   */
  public static WalletMenuViewModel_Factory create(
      Provider<WalletMenuUIStateMapper> mapperProvider,
      Provider<GetDalledorDnaListTokensCountUseCase> getDalledorDnaListTokensCountUseCaseProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<GetWalletShortMetadataAndSaveToDbIfNeededUseCase> getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new WalletMenuViewModel_Factory(mapperProvider, getDalledorDnaListTokensCountUseCaseProvider, getAccountInteractorProvider, routerProvider, errorHandlerProvider, appScreensProvider, resourceManagerProvider, analyticsManagerProvider, deleteAccountInteractorProvider, updateNFTWidgetUseCaseProvider, referralUseCasesProvider, accountAvatarInteractorProvider, getWalletShortMetadataAndSaveToDbIfNeededUseCaseProvider, passcodePreferencesStorageProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Two parameter names differ from their provider fields, updateNftWidgetUseCase and
   * getWalletShortMetadataUseCase, but matching is by position: counting the address as first,
   * they are the eleventh and fourteenth arguments.
   */
  public static WalletMenuViewModel newInstance(String address, WalletMenuUIStateMapper mapper,
      GetDalledorDnaListTokensCountUseCase getDalledorDnaListTokensCountUseCase,
      GetAccountInteractor getAccountInteractor, Router router, ErrorHandler errorHandler,
      AppScreens appScreens, ResourceManager resourceManager, AnalyticsManager analyticsManager,
      DeleteAccountInteractor deleteAccountInteractor,
      UpdateNFTWidgetUseCase updateNftWidgetUseCase, ReferralUseCases referralUseCases,
      AccountAvatarInteractor accountAvatarInteractor,
      GetWalletShortMetadataAndSaveToDbIfNeededUseCase getWalletShortMetadataUseCase,
      PasscodePreferencesStorage passcodePreferencesStorage,
      FeatureFlagsRepository featureFlagsRepository) {
    // Forwards every value in parameter order with no null checks, so a null from any provider
    // reaches the constructor unchanged.
    return new WalletMenuViewModel(address, mapper, getDalledorDnaListTokensCountUseCase, getAccountInteractor, router, errorHandler, appScreens, resourceManager, analyticsManager, deleteAccountInteractor, updateNftWidgetUseCase, referralUseCases, accountAvatarInteractor, getWalletShortMetadataUseCase, passcodePreferencesStorage, featureFlagsRepository);
  }
}

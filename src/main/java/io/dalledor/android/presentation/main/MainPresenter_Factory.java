/*
 * Builds MainPresenter instances from 28 injected providers, one for each constructor argument of
 * the presenter. The constructor or the static create method stores the providers. Each call to
 * get then resolves them and hands the results to newInstance, which calls the presenter's
 * constructor. Six of the dependencies reach the presenter as Lazy handles instead of resolved
 * objects, so their providers are not asked for a value while the presenter is being built.
 * Argument position is the only link between a provider and a presenter parameter, so the order
 * must stay the same across the constructor, create, get, newInstance and the MainPresenter
 * constructor.
 */
package io.dalledor.android.presentation.main;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.PasscodeTimerManager;
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase;
import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor;
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase;
import io.dalledor.android.core.domain.useCase.GetWalletMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.PasscodePreferencesStorage;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.data.zpi.net.ZpiCloudflareStateHolder;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.accounts.usecases.HasPremiumAccessUseCase;
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider;
import io.dalledor.android.domain.explore.usecase.GetMintForYouDetailsUseCase;
import io.dalledor.android.domain.interactor.MainContainerInteractor;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.domain.wc.WalletConnectV1CleanupUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase;
import io.dalledor.android.ui.main.MainMvpView;
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder;
import io.dalledor.android.utils.android.usecase.IsBuildConfigQAUseCase;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * The type parameter V is only carried through to the presenter's type, so this one class serves
 * any view type that extends MainMvpView. Its only state is the final provider fields, so it never
 * holds on to a presenter it has built.
 */
public final class MainPresenter_Factory<V extends MainMvpView> implements Factory<MainPresenter<V>> {
  private final Provider<MainContainerInteractor> mainContainerInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Despite the avatar in its name, this field holds a provider of ImportAccountsInteractor. get
   * wraps it with DoubleCheck.lazy, so the interactor is requested only when the presenter first
   * calls get on the Lazy, and at most once for each presenter.
   */
  private final Provider<ImportAccountsInteractor> importAccountAvatarInteractorProvider;

  private final Provider<PasscodePreferencesStorage> passcodeStorageProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PasscodeTimerManager> passcodeManagerProvider;

  private final Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider;

  private final Provider<WalletConnectV1CleanupUseCase> walletConnectV1CleanupUseCaseProvider;

  private final Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataAndSaveToDbIfNeededUseCaseProvider;

  /**
   * Holds a provider of GetWalletsMetaWithAbilityToSaveToDbUseCase, a different type from the
   * field just above despite the similar name. Because the types differ, swapping these two
   * arguments anywhere below fails to compile instead of wiring the wrong use case.
   */
  private final Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider;

  private final Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider;

  /**
   * This is one of six providers that get wraps in DoubleCheck.lazy. The other five are the import
   * accounts, settings, mint-for-you details, data backup and deep-link navigation providers. All
   * the remaining providers are resolved at once.
   */
  private final Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider;

  /**
   * The value this Provider supplies is of a type that is itself named a provider. The presenter
   * receives it as a Lazy<SettingsUseCasesProvider> and never sees this javax Provider.
   */
  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<GetMintForYouDetailsUseCase> getMintForYouDetailsUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider;

  private final Provider<AppAudioPlayerStateHolder> appAudioPlayerStateHolderProvider;

  private final Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider;

  private final Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider;

  private final Provider<AppDispatchers> appDispatcherProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds no
   * dependency. A binding that throws, or a provider that is null, only fails later, when get
   * first uses it.
   */
  public MainPresenter_Factory(
      Provider<MainContainerInteractor> mainContainerInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ImportAccountsInteractor> importAccountAvatarInteractorProvider,
      Provider<PasscodePreferencesStorage> passcodeStorageProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PasscodeTimerManager> passcodeManagerProvider,
      Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider,
      Provider<WalletConnectV1CleanupUseCase> walletConnectV1CleanupUseCaseProvider,
      Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider,
      Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<GetMintForYouDetailsUseCase> getMintForYouDetailsUseCaseProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider,
      Provider<AppAudioPlayerStateHolder> appAudioPlayerStateHolderProvider,
      Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider,
      Provider<AppDispatchers> appDispatcherProvider) {
    // These are plain assignments, and their order has no effect. Only the order of the parameters
    // matters.
    this.mainContainerInteractorProvider = mainContainerInteractorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.importAccountAvatarInteractorProvider = importAccountAvatarInteractorProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.passcodeManagerProvider = passcodeManagerProvider;
    this.sendAnalyticsEventOnUserUIIDReadyUseCaseProvider = sendAnalyticsEventOnUserUIIDReadyUseCaseProvider;
    this.walletConnectV1CleanupUseCaseProvider = walletConnectV1CleanupUseCaseProvider;
    this.getWalletMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletMetadataAndSaveToDbIfNeededUseCaseProvider;
    this.getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider;
    this.fetchNFTsBasedOnWalletsMetaUseCaseProvider = fetchNFTsBasedOnWalletsMetaUseCaseProvider;
    this.hasPremiumAccessUseCaseProvider = hasPremiumAccessUseCaseProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.getMintForYouDetailsUseCaseProvider = getMintForYouDetailsUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.dataBackupUseCasesProvider = dataBackupUseCasesProvider;
    this.appAudioPlayerStateHolderProvider = appAudioPlayerStateHolderProvider;
    this.cloudflareStateHolderProvider = cloudflareStateHolderProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.navigateFromDeepLinkUseCaseProvider = navigateFromDeepLinkUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.isBuildConfigQAUseCaseProvider = isBuildConfigQAUseCaseProvider;
    this.onboardingFeatureUseCasesProvider = onboardingFeatureUseCasesProvider;
    this.appDispatcherProvider = appDispatcherProvider;
  }

  /**
   * Resolves 22 providers on the spot and wraps the other six in DoubleCheck.lazy before calling
   * newInstance. Java evaluates the arguments left to right, so the eager get calls run in list
   * order. An exception from any of them stops the build before the MainPresenter constructor
   * runs. This method builds a new presenter on every call. Whether two presenters share
   * dependency objects depends on how each binding is scoped.
   */
  @Override
  public MainPresenter<V> get() {
    // DoubleCheck.lazy returns a Lazy that calls the wrapped provider on its first get and caches
    // the result under double-checked locking. Later calls return the same object, so if the
    // presenter calls the settings Lazy three times, the settings provider runs only once. Each
    // call to get creates fresh Lazy wrappers, so two presenters never share a cached value
    // through them.
    return newInstance(mainContainerInteractorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), DoubleCheck.lazy(importAccountAvatarInteractorProvider), passcodeStorageProvider.get(), accountRepositoryProvider.get(), analyticsManagerProvider.get(), passcodeManagerProvider.get(), sendAnalyticsEventOnUserUIIDReadyUseCaseProvider.get(), walletConnectV1CleanupUseCaseProvider.get(), getWalletMetadataAndSaveToDbIfNeededUseCaseProvider.get(), getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider.get(), fetchNFTsBasedOnWalletsMetaUseCaseProvider.get(), DoubleCheck.lazy(hasPremiumAccessUseCaseProvider), DoubleCheck.lazy(settingsUseCasesProvider), accountsUseCasesProvider.get(), DoubleCheck.lazy(getMintForYouDetailsUseCaseProvider), appScreensProvider.get(), DoubleCheck.lazy(dataBackupUseCasesProvider), appAudioPlayerStateHolderProvider.get(), cloudflareStateHolderProvider.get(), referralUseCasesProvider.get(), DoubleCheck.lazy(navigateFromDeepLinkUseCaseProvider), userPreferencesProvider.get(), isBuildConfigQAUseCaseProvider.get(), onboardingFeatureUseCasesProvider.get(), appDispatcherProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with V inferred at the call site. It
   * forwards the same 28 providers in the same order and does nothing else.
   */
  public static <V extends MainMvpView> MainPresenter_Factory<V> create(
      Provider<MainContainerInteractor> mainContainerInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ImportAccountsInteractor> importAccountAvatarInteractorProvider,
      Provider<PasscodePreferencesStorage> passcodeStorageProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PasscodeTimerManager> passcodeManagerProvider,
      Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider,
      Provider<WalletConnectV1CleanupUseCase> walletConnectV1CleanupUseCaseProvider,
      Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider,
      Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<GetMintForYouDetailsUseCase> getMintForYouDetailsUseCaseProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider,
      Provider<AppAudioPlayerStateHolder> appAudioPlayerStateHolderProvider,
      Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider,
      Provider<AppDispatchers> appDispatcherProvider) {
    // Every argument slot has a distinct Provider type. A swapped pair of arguments therefore
    // fails to compile instead of silently passing the wrong dependency.
    return new MainPresenter_Factory<V>(mainContainerInteractorProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, importAccountAvatarInteractorProvider, passcodeStorageProvider, accountRepositoryProvider, analyticsManagerProvider, passcodeManagerProvider, sendAnalyticsEventOnUserUIIDReadyUseCaseProvider, walletConnectV1CleanupUseCaseProvider, getWalletMetadataAndSaveToDbIfNeededUseCaseProvider, getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider, fetchNFTsBasedOnWalletsMetaUseCaseProvider, hasPremiumAccessUseCaseProvider, settingsUseCasesProvider, accountsUseCasesProvider, getMintForYouDetailsUseCaseProvider, appScreensProvider, dataBackupUseCasesProvider, appAudioPlayerStateHolderProvider, cloudflareStateHolderProvider, referralUseCasesProvider, navigateFromDeepLinkUseCaseProvider, userPreferencesProvider, isBuildConfigQAUseCaseProvider, onboardingFeatureUseCasesProvider, appDispatcherProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without touching any provider. Any
   * caller can pass plain objects and its own Lazy implementations here. The six Lazy parameters
   * let the presenter put off creating those collaborators until it first uses them.
   */
  public static <V extends MainMvpView> MainPresenter<V> newInstance(
      MainContainerInteractor mainContainerInteractor, Router router,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      Lazy<ImportAccountsInteractor> importAccountAvatarInteractor,
      PasscodePreferencesStorage passcodeStorage, AccountRepository accountRepository,
      AnalyticsManager analyticsManager, PasscodeTimerManager passcodeManager,
      SendAnalyticsEventOnUserUIIDReadyUseCase sendAnalyticsEventOnUserUIIDReadyUseCase,
      WalletConnectV1CleanupUseCase walletConnectV1CleanupUseCase,
      GetWalletMetadataAndSaveToDbIfNeededUseCase getWalletMetadataAndSaveToDbIfNeededUseCase,
      GetWalletsMetaWithAbilityToSaveToDbUseCase getWalletsMetadataAndSaveToDbIfNeededUseCase,
      FetchNFTsBasedOnWalletsMetaUseCase fetchNFTsBasedOnWalletsMetaUseCase,
      Lazy<HasPremiumAccessUseCase> hasPremiumAccessUseCase,
      Lazy<SettingsUseCasesProvider> settingsUseCasesProvider,
      AccountsUseCases accountsUseCases,
      Lazy<GetMintForYouDetailsUseCase> getMintForYouDetailsUseCase, AppScreens appScreens,
      Lazy<DataBackupUseCasesProvider> dataBackupUseCasesProvider,
      AppAudioPlayerStateHolder appAudioPlayerStateHolder,
      ZpiCloudflareStateHolder cloudflareStateHolder, ReferralUseCases referralUseCases,
      Lazy<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCase,
      UserPreferences userPreferences, IsBuildConfigQAUseCase isBuildConfigQAUseCase,
      OnboardingFeatureUseCases onboardingFeatureUseCases, AppDispatchers appDispatcher) {
    // Passes the arguments to the MainPresenter constructor in this exact order. The parameter
    // named settingsUseCasesProvider here is a Lazy<SettingsUseCasesProvider>, not a javax
    // Provider, so the presenter gets the deferred handle and not the factory's provider field.
    return new MainPresenter<V>(mainContainerInteractor, router, resourceManager, errorHandler, importAccountAvatarInteractor, passcodeStorage, accountRepository, analyticsManager, passcodeManager, sendAnalyticsEventOnUserUIIDReadyUseCase, walletConnectV1CleanupUseCase, getWalletMetadataAndSaveToDbIfNeededUseCase, getWalletsMetadataAndSaveToDbIfNeededUseCase, fetchNFTsBasedOnWalletsMetaUseCase, hasPremiumAccessUseCase, settingsUseCasesProvider, accountsUseCases, getMintForYouDetailsUseCase, appScreens, dataBackupUseCasesProvider, appAudioPlayerStateHolder, cloudflareStateHolder, referralUseCases, navigateFromDeepLinkUseCase, userPreferences, isBuildConfigQAUseCase, onboardingFeatureUseCases, appDispatcher);
  }
}

/*
 * Builds the main screen's MainPresenter by gathering 29 dependencies from injected providers and
 * handing them to MainActivityModule.Companion.providePresenter$app_prodRelease. The constructor
 * and create only store the providers, and nothing is resolved until get() runs. Each get() call
 * resolves 23 providers on the spot. It wraps the other six in DoubleCheck.lazy, so those are
 * built only when the presenter first asks for them. The static provide method then calls the
 * module and rejects a null result, so get() either returns a presenter or throws.
 */
package io.dalledor.android.di.module.activity;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.PasscodeTimerManager;
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase;
import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase;
import io.dalledor.android.core.domain.useCase.GetWalletMetadataAndSaveToDbIfNeededUseCase;
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase;
import io.dalledor.android.core.res.ResourceManager;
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
import io.dalledor.android.presentation.main.MainPresenter;
import io.dalledor.android.ui.main.MainMvpView;
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder;
import io.dalledor.android.utils.android.usecase.IsBuildConfigQAUseCase;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_Companion_ProvidePresenter$app_prodReleaseFactory implements Factory<MainPresenter<MainMvpView>> {
  // Every field is a Provider matching one parameter of the module method, kept in that parameter
  // order, and get() reads them in the same order. Adding a dependency means adding a field, a
  // constructor parameter, a create parameter and an argument in the same slot of every call list.
  private final Provider<MainContainerInteractor> mainContainerInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // Supplies the NetworkConnectivityProvider passed as the fifth argument; providerProvider is the
  // Provider of that type.
  private final Provider<NetworkConnectivityProvider> providerProvider;

  // get() never calls this directly. It is wrapped in DoubleCheck.lazy, so the
  // ImportAccountsInteractor is created on the first Lazy.get() and that same Lazy then keeps
  // returning the one instance.
  private final Provider<ImportAccountsInteractor> importAccountsInteractorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  // Same type as userPreferencesProvider further down, and the two are told apart only by
  // position. Swapping them in any argument list still compiles but feeds the wrong
  // UserPreferences source into the module.
  private final Provider<UserPreferences> passcodePreferencesStorageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WalletConnectV1CleanupUseCase> walletConnectV1CleanupUseCaseProvider;

  private final Provider<PasscodeTimerManager> passcodeTimerManagerProvider;

  private final Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataUseCaseProvider;

  private final Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider;

  // The field name differs from its type, GetWalletsMetaWithAbilityToSaveToDbUseCase, and the type
  // decides what is injected. It goes in as the 14th argument, right after
  // FetchNFTsBasedOnWalletsMetaUseCase.
  private final Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider;

  // Like the import interactor, this provider and the next two reach the module only as Lazy
  // handles, so resolving them waits until the presenter calls Lazy.get().
  private final Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  private final Provider<GetMintForYouDetailsUseCase> getMintForYouDetailsUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  // Also passed as a Lazy. Its type name ends in Provider, but here it is an ordinary dependency
  // wrapped by a javax Provider.
  private final Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider;

  private final Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider;

  // Named audioPlayerFlowProvider but typed AppAudioPlayerStateHolder; the module receives that
  // holder as the 22nd argument.
  private final Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider;

  private final Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  // Second UserPreferences source, passed as the 25th argument; the first goes in as the 8th.
  private final Provider<UserPreferences> userPreferencesProvider;

  // Last of the six dependencies passed lazily; the others are the import interactor, premium
  // access, settings, mint-for-you details and data backup.
  private final Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider;

  private final Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider;

  private final Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  // Only stores the providers and calls none of them, so building the factory creates no
  // dependency and cannot fail because one of them would.
  public MainActivityModule_Companion_ProvidePresenter$app_prodReleaseFactory(
      Provider<MainContainerInteractor> mainContainerInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ImportAccountsInteractor> importAccountsInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WalletConnectV1CleanupUseCase> walletConnectV1CleanupUseCaseProvider,
      Provider<PasscodeTimerManager> passcodeTimerManagerProvider,
      Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataUseCaseProvider,
      Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<GetMintForYouDetailsUseCase> getMintForYouDetailsUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider,
      Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider,
      Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider,
      Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider,
      Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    // Providers are assigned without checks; a null one goes unnoticed until get() dereferences it
    // and throws NullPointerException.
    this.mainContainerInteractorProvider = mainContainerInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.providerProvider = providerProvider;
    this.importAccountsInteractorProvider = importAccountsInteractorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.walletConnectV1CleanupUseCaseProvider = walletConnectV1CleanupUseCaseProvider;
    this.passcodeTimerManagerProvider = passcodeTimerManagerProvider;
    this.getWalletMetadataUseCaseProvider = getWalletMetadataUseCaseProvider;
    this.fetchNFTsBasedOnWalletsMetaUseCaseProvider = fetchNFTsBasedOnWalletsMetaUseCaseProvider;
    this.getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider;
    this.hasPremiumAccessUseCaseProvider = hasPremiumAccessUseCaseProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.getMintForYouDetailsUseCaseProvider = getMintForYouDetailsUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.dataBackupUseCasesProvider = dataBackupUseCasesProvider;
    this.sendAnalyticsEventOnUserUIIDReadyUseCaseProvider = sendAnalyticsEventOnUserUIIDReadyUseCaseProvider;
    this.audioPlayerFlowProvider = audioPlayerFlowProvider;
    this.cloudflareStateHolderProvider = cloudflareStateHolderProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigateFromDeepLinkUseCaseProvider = navigateFromDeepLinkUseCaseProvider;
    this.isBuildConfigQAUseCaseProvider = isBuildConfigQAUseCaseProvider;
    this.onboardingFeatureUseCasesProvider = onboardingFeatureUseCasesProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  // Nothing is cached in this class. Every call resolves the 23 eager providers again, makes fresh
  // Lazy wrappers and calls the module again, so whether callers share one presenter depends on
  // those providers and on any scope around this factory.
  @Override
  public MainPresenter<MainMvpView> get() {
    // Java evaluates these arguments left to right, so the eager providers are resolved in
    // parameter order and one that throws stops the rest from being asked; the DoubleCheck.lazy
    // wrappers call nothing yet. For example, if getWalletMetadataUseCaseProvider (12th) throws,
    // the FetchNFTs provider and all later ones are never called and the module is not reached.
    return providePresenter$app_prodRelease(mainContainerInteractorProvider.get(), errorHandlerProvider.get(), routerProvider.get(), resourceManagerProvider.get(), providerProvider.get(), DoubleCheck.lazy(importAccountsInteractorProvider), accountRepositoryProvider.get(), passcodePreferencesStorageProvider.get(), analyticsManagerProvider.get(), walletConnectV1CleanupUseCaseProvider.get(), passcodeTimerManagerProvider.get(), getWalletMetadataUseCaseProvider.get(), fetchNFTsBasedOnWalletsMetaUseCaseProvider.get(), getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider.get(), DoubleCheck.lazy(hasPremiumAccessUseCaseProvider), DoubleCheck.lazy(settingsUseCasesProvider), DoubleCheck.lazy(getMintForYouDetailsUseCaseProvider), appScreensProvider.get(), accountsUseCasesProvider.get(), DoubleCheck.lazy(dataBackupUseCasesProvider), sendAnalyticsEventOnUserUIIDReadyUseCaseProvider.get(), audioPlayerFlowProvider.get(), cloudflareStateHolderProvider.get(), referralUseCasesProvider.get(), userPreferencesProvider.get(), DoubleCheck.lazy(navigateFromDeepLinkUseCaseProvider), isBuildConfigQAUseCaseProvider.get(), onboardingFeatureUseCasesProvider.get(), appDispatchersProvider.get());
  }

  // Same as the constructor, taking the same 29 providers in the same order; it returns a new
  // factory on each call.
  public static MainActivityModule_Companion_ProvidePresenter$app_prodReleaseFactory create(
      Provider<MainContainerInteractor> mainContainerInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ImportAccountsInteractor> importAccountsInteractorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WalletConnectV1CleanupUseCase> walletConnectV1CleanupUseCaseProvider,
      Provider<PasscodeTimerManager> passcodeTimerManagerProvider,
      Provider<GetWalletMetadataAndSaveToDbIfNeededUseCase> getWalletMetadataUseCaseProvider,
      Provider<FetchNFTsBasedOnWalletsMetaUseCase> fetchNFTsBasedOnWalletsMetaUseCaseProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider,
      Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<GetMintForYouDetailsUseCase> getMintForYouDetailsUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider,
      Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider,
      Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider,
      Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider,
      Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    // Arguments are forwarded by position. Keeping this list in the constructor's order matters
    // most for the two UserPreferences providers, which the compiler cannot tell apart.
    return new MainActivityModule_Companion_ProvidePresenter$app_prodReleaseFactory(mainContainerInteractorProvider, errorHandlerProvider, routerProvider, resourceManagerProvider, providerProvider, importAccountsInteractorProvider, accountRepositoryProvider, passcodePreferencesStorageProvider, analyticsManagerProvider, walletConnectV1CleanupUseCaseProvider, passcodeTimerManagerProvider, getWalletMetadataUseCaseProvider, fetchNFTsBasedOnWalletsMetaUseCaseProvider, getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider, hasPremiumAccessUseCaseProvider, settingsUseCasesProvider, getMintForYouDetailsUseCaseProvider, appScreensProvider, accountsUseCasesProvider, dataBackupUseCasesProvider, sendAnalyticsEventOnUserUIIDReadyUseCaseProvider, audioPlayerFlowProvider, cloudflareStateHolderProvider, referralUseCasesProvider, userPreferencesProvider, navigateFromDeepLinkUseCaseProvider, isBuildConfigQAUseCaseProvider, onboardingFeatureUseCasesProvider, appDispatchersProvider);
  }

  // Can be called without a factory by code that already holds the instances. The six Lazy
  // parameters must be given as Lazy, for example DoubleCheck.lazy over a provider, matching what
  // get() passes.
  public static MainPresenter<MainMvpView> providePresenter$app_prodRelease(
      MainContainerInteractor mainContainerInteractor, ErrorHandler errorHandler, Router router,
      ResourceManager resourceManager, NetworkConnectivityProvider provider,
      Lazy<ImportAccountsInteractor> importAccountsInteractor,
      AccountRepository accountRepository, UserPreferences passcodePreferencesStorage,
      AnalyticsManager analyticsManager,
      WalletConnectV1CleanupUseCase walletConnectV1CleanupUseCase,
      PasscodeTimerManager passcodeTimerManager,
      GetWalletMetadataAndSaveToDbIfNeededUseCase getWalletMetadataUseCase,
      FetchNFTsBasedOnWalletsMetaUseCase fetchNFTsBasedOnWalletsMetaUseCase,
      GetWalletsMetaWithAbilityToSaveToDbUseCase getWalletsMetadataAndSaveToDbIfNeededUseCase,
      Lazy<HasPremiumAccessUseCase> hasPremiumAccessUseCase,
      Lazy<SettingsUseCasesProvider> settingsUseCasesProvider,
      Lazy<GetMintForYouDetailsUseCase> getMintForYouDetailsUseCase, AppScreens appScreens,
      AccountsUseCases accountsUseCases,
      Lazy<DataBackupUseCasesProvider> dataBackupUseCasesProvider,
      SendAnalyticsEventOnUserUIIDReadyUseCase sendAnalyticsEventOnUserUIIDReadyUseCase,
      AppAudioPlayerStateHolder audioPlayerFlow,
      ZpiCloudflareStateHolder cloudflareStateHolder, ReferralUseCases referralUseCases,
      UserPreferences userPreferences,
      Lazy<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCase,
      IsBuildConfigQAUseCase isBuildConfigQAUseCase,
      OnboardingFeatureUseCases onboardingFeatureUseCases, AppDispatchers appDispatchers) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null and
    // otherwise returns the result unchanged, so get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.Companion.providePresenter$app_prodRelease(mainContainerInteractor, errorHandler, router, resourceManager, provider, importAccountsInteractor, accountRepository, passcodePreferencesStorage, analyticsManager, walletConnectV1CleanupUseCase, passcodeTimerManager, getWalletMetadataUseCase, fetchNFTsBasedOnWalletsMetaUseCase, getWalletsMetadataAndSaveToDbIfNeededUseCase, hasPremiumAccessUseCase, settingsUseCasesProvider, getMintForYouDetailsUseCase, appScreens, accountsUseCases, dataBackupUseCasesProvider, sendAnalyticsEventOnUserUIIDReadyUseCase, audioPlayerFlow, cloudflareStateHolder, referralUseCases, userPreferences, navigateFromDeepLinkUseCase, isBuildConfigQAUseCase, onboardingFeatureUseCases, appDispatchers));
  }
}

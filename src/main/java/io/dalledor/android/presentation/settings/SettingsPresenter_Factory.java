/*
 * Supplies SettingsPresenter instances from eleven dependencies. Among them are a
 * not-backed-up-wallets interactor, the account repository, a backup-marking use case, read and
 * write use cases for the secret settings menu, referral and account use cases, app screens and a
 * resource manager. The constructor only stores one provider per dependency. Every call to get()
 * resolves all eleven in a fixed order and forwards them to newInstance, the single place that
 * calls the presenter constructor. create is a static shortcut to the constructor that lets the
 * caller fix the view type V.
 */
package io.dalledor.android.presentation.settings;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.useCase.IsSecretSettingsMenuActivatedUseCase;
import io.dalledor.android.core.domain.useCase.SetSecretSettingsMenuActivatedUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.wallet.management.useCases.backup.GetNotBackedUpWalletsInteractor;
import io.dalledor.android.domain.wallet.management.useCases.backup.MarkManualBackupUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.settings.SettingListMvpView;

import javax.inject.Provider;

/**
 * V is bound to SettingListMvpView and serves only to type the returned presenter; no code here
 * inspects it.
 */
public final class SettingsPresenter_Factory<V extends SettingListMvpView> implements Factory<SettingsPresenter<V>> {
  /**
   * Source of the GetNotBackedUpWalletsInteractor, which is passed as the presenter's first
   * argument.
   */
  private final Provider<GetNotBackedUpWalletsInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  /**
   * Source of the AccountRepository, which newInstance receives under the parameter name
   * baseRepository.
   */
  private final Provider<AccountRepository> baseRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MarkManualBackupUseCase> markManualBackupUseCaseProvider;

  /**
   * The read and write secret-menu use cases come through two distinct providers and reach the
   * presenter as two separate arguments.
   */
  private final Provider<IsSecretSettingsMenuActivatedUseCase> isSecretSettingsMenuActivatedUseCaseProvider;

  private final Provider<SetSecretSettingsMenuActivatedUseCase> setSecretSettingsMenuActivatedUseCaseProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The eleven providers must be passed in this exact order. Because each has a different type,
   * swapping two of them fails to compile instead of silently mixing up dependencies.
   */
  public SettingsPresenter_Factory(Provider<GetNotBackedUpWalletsInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<AccountRepository> baseRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MarkManualBackupUseCase> markManualBackupUseCaseProvider,
      Provider<IsSecretSettingsMenuActivatedUseCase> isSecretSettingsMenuActivatedUseCaseProvider,
      Provider<SetSecretSettingsMenuActivatedUseCase> setSecretSettingsMenuActivatedUseCaseProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider, Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.markManualBackupUseCaseProvider = markManualBackupUseCaseProvider;
    this.isSecretSettingsMenuActivatedUseCaseProvider = isSecretSettingsMenuActivatedUseCaseProvider;
    this.setSecretSettingsMenuActivatedUseCaseProvider = setSecretSettingsMenuActivatedUseCaseProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.appScreensProvider = appScreensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SettingsPresenter<V> get() {
    // Calls the eleven providers left to right each time, so one get() costs eleven provider
    // lookups and creates a new presenter. If referralUseCasesProvider throws, for example,
    // accountsUseCases, appScreens and resourceManager are never fetched.
    return newInstance(interactorProvider.get(), routerProvider.get(), baseRepositoryProvider.get(), analyticsManagerProvider.get(), markManualBackupUseCaseProvider.get(), isSecretSettingsMenuActivatedUseCaseProvider.get(), setSecretSettingsMenuActivatedUseCaseProvider.get(), referralUseCasesProvider.get(), accountsUseCasesProvider.get(), appScreensProvider.get(), resourceManagerProvider.get());
  }

  public static <V extends SettingListMvpView> SettingsPresenter_Factory<V> create(
      Provider<GetNotBackedUpWalletsInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<AccountRepository> baseRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MarkManualBackupUseCase> markManualBackupUseCaseProvider,
      Provider<IsSecretSettingsMenuActivatedUseCase> isSecretSettingsMenuActivatedUseCaseProvider,
      Provider<SetSecretSettingsMenuActivatedUseCase> setSecretSettingsMenuActivatedUseCaseProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider, Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // Returns a new factory on every call. Nothing is cached, so two create calls with the same
    // providers give two independent factories.
    return new SettingsPresenter_Factory<V>(interactorProvider, routerProvider, baseRepositoryProvider, analyticsManagerProvider, markManualBackupUseCaseProvider, isSecretSettingsMenuActivatedUseCaseProvider, setSecretSettingsMenuActivatedUseCaseProvider, referralUseCasesProvider, accountsUseCasesProvider, appScreensProvider, resourceManagerProvider);
  }

  public static <V extends SettingListMvpView> SettingsPresenter<V> newInstance(
      GetNotBackedUpWalletsInteractor interactor, Router router,
      AccountRepository baseRepository, AnalyticsManager analyticsManager,
      MarkManualBackupUseCase markManualBackupUseCase,
      IsSecretSettingsMenuActivatedUseCase isSecretSettingsMenuActivatedUseCase,
      SetSecretSettingsMenuActivatedUseCase setSecretSettingsMenuActivatedUseCase,
      ReferralUseCases referralUseCases, AccountsUseCases accountsUseCases,
      AppScreens appScreens, ResourceManager resourceManager) {
    // Arguments go to the presenter constructor in parameter order. Changing that constructor's
    // signature means updating this call, create, the constructor above and get() together.
    return new SettingsPresenter<V>(interactor, router, baseRepository, analyticsManager, markManualBackupUseCase, isSecretSettingsMenuActivatedUseCase, setSecretSettingsMenuActivatedUseCase, referralUseCases, accountsUseCases, appScreens, resourceManager);
  }
}

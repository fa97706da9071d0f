/*
 * Supplies an AppSessionMaintenanceInteractor to the dependency graph by delegating to
 * AppSessionMaintenanceModule's provide method. The constructor or create() stores one javax
 * Provider per dependency. Each get() resolves thirteen of them at once and wraps the other seven
 * in DoubleCheck lazies. It then passes everything, with the module, to the static provide method,
 * which calls the module and rejects a null result. Nothing is cached here: every get() reaches
 * the module again and builds fresh Lazy wrappers, so any single-instance behaviour must come from
 * whatever holds this factory.
 */
package io.dalledor.android.di.module;

import android.app.Application;
import android.app.backup.BackupManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase;
import io.dalledor.android.core.analytics.IdentifyUserUseCase;
import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.data.repository.PushRepository;
import io.dalledor.android.core.data.repository.TransactionHashRepository;
import io.dalledor.android.core.domain.AppSessionMaintenanceInteractor;
import io.dalledor.android.core.domain.LibraryInitializerUseCase;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.domain.useCase.DeleteStalePendingTransactionsUseCase;
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesForAvailableChainsUseCase;
import io.dalledor.android.core.domain.useCase.FixPendingTransactionsUseCase;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.chains.repository.ChainsRepository;
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider, so it can stand wherever a Provider of the interactor
 * is expected.
 */
public final class AppSessionMaintenanceModule_ProvideAppSessionMaintenanceInteractor$app_prodReleaseFactory implements Factory<AppSessionMaintenanceInteractor> {
  /**
   * The module whose provide method runs on every get(). The fields below are the providers for
   * its arguments, in parameter order.
   */
  private final AppSessionMaintenanceModule module;

  /**
   * Resolved eagerly in get(), as are all providers below except the seven passed through
   * DoubleCheck.lazy.
   */
  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<NetworkConnectivityProvider> networkConnectivityProvider;

  private final Provider<ChainsRepository> chainsRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Never resolved eagerly. get() wraps this provider in DoubleCheck.lazy, so the repository is
   * created only when the interactor first calls get() on the Lazy, and that Lazy reuses it
   * afterwards.
   */
  private final Provider<TransactionHashRepository> transactionHashRepositoryProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LibraryInitializerUseCase> libraryInitializerUseCaseProvider;

  /**
   * Like the transaction hash repository, this provider and the next four are passed as
   * DoubleCheck lazies, so their objects are built on first use rather than when the interactor is
   * created.
   */
  private final Provider<IdentifyUserUseCase> identifyUserUseCaseProvider;

  private final Provider<BackupManager> backupManagerProvider;

  private final Provider<FixPendingTransactionsUseCase> fixPendingTransactionsUseCaseProvider;

  private final Provider<DeleteStalePendingTransactionsUseCase> deleteStalePendingTransactionsUseCaseProvider;

  private final Provider<FetchAndSaveChainGasPricesForAvailableChainsUseCase> fetchAndSaveChainGasPricesForAvailableChainsUseCaseProvider;

  private final Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider;

  /**
   * Also wrapped lazily in get(), unlike the analytics use case provider above it, which is
   * resolved eagerly.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * This field is itself a Provider of DnaUseCasesProvider. get() resolves it eagerly, so the
   * interactor receives the DnaUseCasesProvider object, not the javax Provider around it.
   */
  private final Provider<DnaUseCasesProvider> dnaUseCasesProvider;

  /**
   * Only stores the references. No provider is called here, so building the factory never creates
   * any dependency.
   */
  public AppSessionMaintenanceModule_ProvideAppSessionMaintenanceInteractor$app_prodReleaseFactory(
      AppSessionMaintenanceModule module,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<NetworkConnectivityProvider> networkConnectivityProvider,
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TransactionHashRepository> transactionHashRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<Application> applicationProvider,
      Provider<LibraryInitializerUseCase> libraryInitializerUseCaseProvider,
      Provider<IdentifyUserUseCase> identifyUserUseCaseProvider,
      Provider<BackupManager> backupManagerProvider,
      Provider<FixPendingTransactionsUseCase> fixPendingTransactionsUseCaseProvider,
      Provider<DeleteStalePendingTransactionsUseCase> deleteStalePendingTransactionsUseCaseProvider,
      Provider<FetchAndSaveChainGasPricesForAvailableChainsUseCase> fetchAndSaveChainGasPricesForAvailableChainsUseCaseProvider,
      Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<DnaUseCasesProvider> dnaUseCasesProvider) {
    this.module = module;
    this.socketConnectivityServiceProvider = socketConnectivityServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.chainsRepositoryProvider = chainsRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.transactionHashRepositoryProvider = transactionHashRepositoryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.applicationProvider = applicationProvider;
    this.libraryInitializerUseCaseProvider = libraryInitializerUseCaseProvider;
    this.identifyUserUseCaseProvider = identifyUserUseCaseProvider;
    this.backupManagerProvider = backupManagerProvider;
    this.fixPendingTransactionsUseCaseProvider = fixPendingTransactionsUseCaseProvider;
    this.deleteStalePendingTransactionsUseCaseProvider = deleteStalePendingTransactionsUseCaseProvider;
    this.fetchAndSaveChainGasPricesForAvailableChainsUseCaseProvider = fetchAndSaveChainGasPricesForAvailableChainsUseCaseProvider;
    this.sendAnalyticsEventOnUserUIIDReadyUseCaseProvider = sendAnalyticsEventOnUserUIIDReadyUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dnaUseCasesProvider = dnaUseCasesProvider;
  }

  @Override
  public AppSessionMaintenanceInteractor get() {
    // Arguments are evaluated left to right, so the eager providers run in parameter order, from
    // the socket service first to DnaUseCasesProvider last. An exception from any of them stops
    // the call before the module runs, and the seven DoubleCheck.lazy wrappers call nothing yet.
    // New wrappers are made on each call, so a lazily resolved value is cached per interactor, not
    // across calls.
    return provideAppSessionMaintenanceInteractor$app_prodRelease(module, socketConnectivityServiceProvider.get(), accountRepositoryProvider.get(), exploreRepositoryProvider.get(), pushRepositoryProvider.get(), networkConnectivityProvider.get(), chainsRepositoryProvider.get(), userPreferencesProvider.get(), DoubleCheck.lazy(transactionHashRepositoryProvider), appCoroutineScopeProvider.get(), appDispatchersProvider.get(), applicationProvider.get(), libraryInitializerUseCaseProvider.get(), DoubleCheck.lazy(identifyUserUseCaseProvider), DoubleCheck.lazy(backupManagerProvider), DoubleCheck.lazy(fixPendingTransactionsUseCaseProvider), DoubleCheck.lazy(deleteStalePendingTransactionsUseCaseProvider), DoubleCheck.lazy(fetchAndSaveChainGasPricesForAvailableChainsUseCaseProvider), sendAnalyticsEventOnUserUIIDReadyUseCaseProvider.get(), DoubleCheck.lazy(errorHandlerProvider), dnaUseCasesProvider.get());
  }

  /**
   * Builds the factory with the same argument order as the constructor. Every parameter type
   * differs, so a misplaced argument fails to compile instead of wiring the wrong dependency.
   */
  public static AppSessionMaintenanceModule_ProvideAppSessionMaintenanceInteractor$app_prodReleaseFactory create(
      AppSessionMaintenanceModule module,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<NetworkConnectivityProvider> networkConnectivityProvider,
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TransactionHashRepository> transactionHashRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<Application> applicationProvider,
      Provider<LibraryInitializerUseCase> libraryInitializerUseCaseProvider,
      Provider<IdentifyUserUseCase> identifyUserUseCaseProvider,
      Provider<BackupManager> backupManagerProvider,
      Provider<FixPendingTransactionsUseCase> fixPendingTransactionsUseCaseProvider,
      Provider<DeleteStalePendingTransactionsUseCase> deleteStalePendingTransactionsUseCaseProvider,
      Provider<FetchAndSaveChainGasPricesForAvailableChainsUseCase> fetchAndSaveChainGasPricesForAvailableChainsUseCaseProvider,
      Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<DnaUseCasesProvider> dnaUseCasesProvider) {
    return new AppSessionMaintenanceModule_ProvideAppSessionMaintenanceInteractor$app_prodReleaseFactory(module, socketConnectivityServiceProvider, accountRepositoryProvider, exploreRepositoryProvider, pushRepositoryProvider, networkConnectivityProvider, chainsRepositoryProvider, userPreferencesProvider, transactionHashRepositoryProvider, appCoroutineScopeProvider, appDispatchersProvider, applicationProvider, libraryInitializerUseCaseProvider, identifyUserUseCaseProvider, backupManagerProvider, fixPendingTransactionsUseCaseProvider, deleteStalePendingTransactionsUseCaseProvider, fetchAndSaveChainGasPricesForAvailableChainsUseCaseProvider, sendAnalyticsEventOnUserUIIDReadyUseCaseProvider, errorHandlerProvider, dnaUseCasesProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved values and Lazy
   * handles. It forwards them unchanged to the module in the same order.
   */
  public static AppSessionMaintenanceInteractor provideAppSessionMaintenanceInteractor$app_prodRelease(
      AppSessionMaintenanceModule instance, SocketConnectivityService socketConnectivityService,
      AccountRepository accountRepository, ExploreRepository exploreRepository,
      PushRepository pushRepository, NetworkConnectivityProvider networkConnectivityProvider,
      ChainsRepository chainsRepository, UserPreferences userPreferences,
      Lazy<TransactionHashRepository> transactionHashRepository,
      AppCoroutineScope appCoroutineScope, AppDispatchers appDispatchers, Application application,
      LibraryInitializerUseCase libraryInitializerUseCase,
      Lazy<IdentifyUserUseCase> identifyUserUseCase, Lazy<BackupManager> backupManager,
      Lazy<FixPendingTransactionsUseCase> fixPendingTransactionsUseCase,
      Lazy<DeleteStalePendingTransactionsUseCase> deleteStalePendingTransactionsUseCase,
      Lazy<FetchAndSaveChainGasPricesForAvailableChainsUseCase> fetchAndSaveChainGasPricesForAvailableChainsUseCase,
      SendAnalyticsEventOnUserUIIDReadyUseCase sendAnalyticsEventOnUserUIIDReadyUseCase,
      Lazy<ErrorHandler> errorHandler, DnaUseCasesProvider dnaUseCasesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor never enters the graph; a non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSessionMaintenanceInteractor$app_prodRelease(socketConnectivityService, accountRepository, exploreRepository, pushRepository, networkConnectivityProvider, chainsRepository, userPreferences, transactionHashRepository, appCoroutineScope, appDispatchers, application, libraryInitializerUseCase, identifyUserUseCase, backupManager, fixPendingTransactionsUseCase, deleteStalePendingTransactionsUseCase, fetchAndSaveChainGasPricesForAvailableChainsUseCase, sendAnalyticsEventOnUserUIIDReadyUseCase, errorHandler, dnaUseCasesProvider));
  }
}

/*
 * Supplies an AccountRepository by collecting fifteen dependencies from injected providers and
 * passing them, with the module instance, to the module's own provider method. The constructor and
 * create() only store the module and the providers, so no dependency is built until get() runs.
 * Each get() resolves every provider once, in argument order, then goes through the static helper,
 * which rejects a null result. No result is kept here, so whether callers share one repository
 * depends on how this factory is wrapped where it is used, not on this class.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.app.backup.BackupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource;
import io.dalledor.android.core.data.model.db.HistoryLocalDataSource;
import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource;
import io.dalledor.android.core.data.model.db.PortfolioLocalDataSource;
import io.dalledor.android.core.data.net.RestDataSource;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.data.accounts.db.daos.AccountPositionDao;
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository;
import io.dalledor.android.data.local.legacy.LocalDataSource;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.data.remote.config.RemoteConfigSource;
import io.dalledor.android.data.socket.legacy.RemoteDataSource;
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient;
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference;
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay;

import javax.inject.Provider;

public final class BaseWidgetModule_ProvideAccountRepository$feature_android_widgets_prodReleaseFactory implements Factory<AccountRepository> {
  /**
   * The module instance that builds the repository; the static helper needs it because the
   * module's provider method is an instance method, not a static one.
   */
  private final BaseWidgetModule module;

  /**
   * Each Provider field stays unresolved until this factory's get() calls it, so building the
   * factory never triggers construction of the underlying object.
   */
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  private final Provider<HistoryLocalDataSource> historyLocalDataSourceProvider;

  private final Provider<PendingHistoryActionLocalDataSource> pendingHistoryActionLocalDataSourceProvider;

  private final Provider<AddressAssetsLocalDataSource> addressAssetsLocalDataSourceProvider;

  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private final Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider;

  private final Provider<PortfolioLocalDataSource> portfolioLocalDataSourceProvider;

  private final Provider<BackupManager> backupManagerProvider;

  /**
   * The chain relay and the accounts repository are also requested by the TokensInteractor factory
   * in this package; each factory asks its own provider, so the two share instances only if those
   * providers do.
   */
  private final Provider<ConnectingChainRelay> chainRelayProvider;

  private final Provider<AccountsZpiRepository> accountsZpiRepositoryProvider;

  private final Provider<AccountPositionDao> accountPositionDaoProvider;

  /**
   * The address socket client is the last argument. The field order, the parameters of get(),
   * create() and the static helper, and the module method's parameters all line up by position, so
   * adding or reordering a dependency means changing every signature and both call sites together.
   */
  private final Provider<AddressSocketClient> addressSocketClientProvider;

  /**
   * Stores references only and checks none of them; a null provider passed here fails later, as a
   * NullPointerException when get() dereferences it, not at construction.
   */
  public BaseWidgetModule_ProvideAccountRepository$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<UserPreferences> preferencesProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider,
      Provider<HistoryLocalDataSource> historyLocalDataSourceProvider,
      Provider<PendingHistoryActionLocalDataSource> pendingHistoryActionLocalDataSourceProvider,
      Provider<AddressAssetsLocalDataSource> addressAssetsLocalDataSourceProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider,
      Provider<PortfolioLocalDataSource> portfolioLocalDataSourceProvider,
      Provider<BackupManager> backupManagerProvider,
      Provider<ConnectingChainRelay> chainRelayProvider,
      Provider<AccountsZpiRepository> accountsZpiRepositoryProvider,
      Provider<AccountPositionDao> accountPositionDaoProvider,
      Provider<AddressSocketClient> addressSocketClientProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
    this.historyLocalDataSourceProvider = historyLocalDataSourceProvider;
    this.pendingHistoryActionLocalDataSourceProvider = pendingHistoryActionLocalDataSourceProvider;
    this.addressAssetsLocalDataSourceProvider = addressAssetsLocalDataSourceProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
    this.portfolioSelectedChainPreferenceProvider = portfolioSelectedChainPreferenceProvider;
    this.portfolioLocalDataSourceProvider = portfolioLocalDataSourceProvider;
    this.backupManagerProvider = backupManagerProvider;
    this.chainRelayProvider = chainRelayProvider;
    this.accountsZpiRepositoryProvider = accountsZpiRepositoryProvider;
    this.accountPositionDaoProvider = accountPositionDaoProvider;
    this.addressSocketClientProvider = addressSocketClientProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are resolved in the listed order,
   * preferences first and the address socket client last. If one throws, the later providers are
   * not asked and the module method is not called. Example: if the history local source provider
   * (fifth) throws, the ten providers after it are never asked.
   */
  @Override
  public AccountRepository get() {
    return provideAccountRepository$feature_android_widgets_prodRelease(module, preferencesProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), restDataSourceProvider.get(), historyLocalDataSourceProvider.get(), pendingHistoryActionLocalDataSourceProvider.get(), addressAssetsLocalDataSourceProvider.get(), remoteConfigSourceProvider.get(), portfolioSelectedChainPreferenceProvider.get(), portfolioLocalDataSourceProvider.get(), backupManagerProvider.get(), chainRelayProvider.get(), accountsZpiRepositoryProvider.get(), accountPositionDaoProvider.get(), addressSocketClientProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen arguments in the same order; it
   * adds no checks and no caching.
   */
  public static BaseWidgetModule_ProvideAccountRepository$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<UserPreferences> preferencesProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider,
      Provider<HistoryLocalDataSource> historyLocalDataSourceProvider,
      Provider<PendingHistoryActionLocalDataSource> pendingHistoryActionLocalDataSourceProvider,
      Provider<AddressAssetsLocalDataSource> addressAssetsLocalDataSourceProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider,
      Provider<PortfolioLocalDataSource> portfolioLocalDataSourceProvider,
      Provider<BackupManager> backupManagerProvider,
      Provider<ConnectingChainRelay> chainRelayProvider,
      Provider<AccountsZpiRepository> accountsZpiRepositoryProvider,
      Provider<AccountPositionDao> accountPositionDaoProvider,
      Provider<AddressSocketClient> addressSocketClientProvider) {
    return new BaseWidgetModule_ProvideAccountRepository$feature_android_widgets_prodReleaseFactory(module, preferencesProvider, remoteDataSourceProvider, localDataSourceProvider, restDataSourceProvider, historyLocalDataSourceProvider, pendingHistoryActionLocalDataSourceProvider, addressAssetsLocalDataSourceProvider, remoteConfigSourceProvider, portfolioSelectedChainPreferenceProvider, portfolioLocalDataSourceProvider, backupManagerProvider, chainRelayProvider, accountsZpiRepositoryProvider, accountPositionDaoProvider, addressSocketClientProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the repository without a factory.
   * It forwards to the module's method and passes the result through Dagger's
   * Preconditions.checkNotNullFromProvides, which returns a non-null value unchanged and throws
   * NullPointerException if the module returned null, so consumers never receive a null
   * AccountRepository.
   */
  public static AccountRepository provideAccountRepository$feature_android_widgets_prodRelease(BaseWidgetModule instance,
      UserPreferences preferences, RemoteDataSource remoteDataSource, LocalDataSource localDataSource,
      RestDataSource restDataSource, HistoryLocalDataSource historyLocalDataSource,
      PendingHistoryActionLocalDataSource pendingHistoryActionLocalDataSource,
      AddressAssetsLocalDataSource addressAssetsLocalDataSource,
      RemoteConfigSource remoteConfigSource,
      PortfolioSelectedChainPreference portfolioSelectedChainPreference,
      PortfolioLocalDataSource portfolioLocalDataSource, BackupManager backupManager,
      ConnectingChainRelay chainRelay, AccountsZpiRepository accountsZpiRepository,
      AccountPositionDao accountPositionDao, AddressSocketClient addressSocketClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository$feature_android_widgets_prodRelease(preferences, remoteDataSource, localDataSource, restDataSource, historyLocalDataSource, pendingHistoryActionLocalDataSource, addressAssetsLocalDataSource, remoteConfigSource, portfolioSelectedChainPreference, portfolioLocalDataSource, backupManager, chainRelay, accountsZpiRepository, accountPositionDao, addressSocketClient));
  }
}

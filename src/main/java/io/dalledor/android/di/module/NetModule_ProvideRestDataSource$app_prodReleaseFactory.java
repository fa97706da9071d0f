/*
 * Assembles the RestDataSource from three REST services and a CryptoManager. get() resolves the
 * exchange-rate service, the app-update service, the wallet-exporter service and the CryptoManager
 * from their providers, in that order. NetModule then combines them into one data source, which is
 * null-checked before return. Resolving a service provider may in turn run its own factory; the
 * exchange-rate and app-update factories in this package each pull an OkHttpClient when they do.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.model.db.CryptoManager;
import io.dalledor.android.core.data.net.RestDataSource;
import io.dalledor.android.core.data.net.api.AppUpdateService;
import io.dalledor.android.core.data.net.api.ExchangeRateApiService;
import io.dalledor.android.core.data.net.api.WalletExporterApiService;

import javax.inject.Provider;

public final class NetModule_ProvideRestDataSource$app_prodReleaseFactory implements Factory<RestDataSource> {
  private final NetModule module;

  private final Provider<ExchangeRateApiService> exchangeRateApiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<WalletExporterApiService> walletExporterApiServiceProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public NetModule_ProvideRestDataSource$app_prodReleaseFactory(NetModule module,
      Provider<ExchangeRateApiService> exchangeRateApiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<WalletExporterApiService> walletExporterApiServiceProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.module = module;
    this.exchangeRateApiServiceProvider = exchangeRateApiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.walletExporterApiServiceProvider = walletExporterApiServiceProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public RestDataSource get() {
    // Arguments are evaluated left to right, so a failure in an earlier provider leaves the later
    // ones unresolved. A failure in the CryptoManager provider happens only after all three
    // services have already been built.
    return provideRestDataSource$app_prodRelease(module, exchangeRateApiServiceProvider.get(), appUpdateServiceProvider.get(), walletExporterApiServiceProvider.get(), cryptoManagerProvider.get());
  }

  public static NetModule_ProvideRestDataSource$app_prodReleaseFactory create(NetModule module,
      Provider<ExchangeRateApiService> exchangeRateApiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<WalletExporterApiService> walletExporterApiServiceProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new NetModule_ProvideRestDataSource$app_prodReleaseFactory(module, exchangeRateApiServiceProvider, appUpdateServiceProvider, walletExporterApiServiceProvider, cryptoManagerProvider);
  }

  public static RestDataSource provideRestDataSource$app_prodRelease(NetModule instance,
      ExchangeRateApiService exchangeRateApiService, AppUpdateService appUpdateService,
      WalletExporterApiService walletExporterApiService, CryptoManager cryptoManager) {
    // The CryptoManager passed here is whatever its provider yields. The CryptoManager factory in
    // this package calls the module method again on every get(), so sharing one instance with
    // other bindings depends on scoping outside this class.
    return Preconditions.checkNotNullFromProvides(instance.provideRestDataSource$app_prodRelease(exchangeRateApiService, appUpdateService, walletExporterApiService, cryptoManager));
  }
}

/*
 * Builds a ChainGasPricesRepository by taking a ChainGasPricesZpiService, a ChainGasPriceDao and
 * UserPreferences from their providers and handing them to GasDomainModule. The instance get()
 * resolves all three providers on every call and then delegates to the static provide method. That
 * static method can also be called directly with ready-made arguments. It refuses to pass on a
 * null result from the module.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.gas.net.api.ChainGasPricesZpiService;
import io.dalledor.android.domain.gas.repository.ChainGasPricesRepository;

import javax.inject.Provider;

public final class GasDomainModule_ProvideChainGasPricesRepository$domain_gas_prodReleaseFactory implements Factory<ChainGasPricesRepository> {
  /**
   * Module whose provide method builds the repository; the factory only forwards to it and holds
   * no repository of its own.
   */
  private final GasDomainModule module;

  private final Provider<ChainGasPricesZpiService> apiProvider;

  private final Provider<ChainGasPriceDao> chainGasPriceDaoProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public GasDomainModule_ProvideChainGasPricesRepository$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<ChainGasPricesZpiService> apiProvider,
      Provider<ChainGasPriceDao> chainGasPriceDaoProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.chainGasPriceDaoProvider = chainGasPriceDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChainGasPricesRepository get() {
    // Providers are read in argument order on every call, so this factory never caches a
    // repository. Whether callers share one instance is up to the providers and the module.
    return provideChainGasPricesRepository$domain_gas_prodRelease(module, apiProvider.get(), chainGasPriceDaoProvider.get(), preferencesProvider.get());
  }

  public static GasDomainModule_ProvideChainGasPricesRepository$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<ChainGasPricesZpiService> apiProvider,
      Provider<ChainGasPriceDao> chainGasPriceDaoProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new GasDomainModule_ProvideChainGasPricesRepository$domain_gas_prodReleaseFactory(module, apiProvider, chainGasPriceDaoProvider, preferencesProvider);
  }

  public static ChainGasPricesRepository provideChainGasPricesRepository$domain_gas_prodRelease(
      GasDomainModule instance, ChainGasPricesZpiService api, ChainGasPriceDao chainGasPriceDao,
      UserPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null repository ever leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideChainGasPricesRepository$domain_gas_prodRelease(api, chainGasPriceDao, preferences));
  }
}

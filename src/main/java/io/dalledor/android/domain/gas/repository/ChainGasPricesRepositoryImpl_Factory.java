/*
 * Builds a ChainGasPricesRepositoryImpl from the gas price API service, the ChainGasPriceDao and
 * UserPreferences. get() pulls one value from each provider in that order and passes them straight
 * to the constructor through newInstance. No module method or null check is involved, so each call
 * yields a new repository object.
 */
package io.dalledor.android.domain.gas.repository;

import dagger.internal.Factory;

import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.gas.net.api.ChainGasPricesZpiService;

import javax.inject.Provider;

public final class ChainGasPricesRepositoryImpl_Factory implements Factory<ChainGasPricesRepositoryImpl> {
  /**
   * The API service is resolved through this provider on every get(), together with the DAO and
   * preferences providers.
   */
  private final Provider<ChainGasPricesZpiService> apiProvider;

  private final Provider<ChainGasPriceDao> chainGasPriceDaoProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public ChainGasPricesRepositoryImpl_Factory(Provider<ChainGasPricesZpiService> apiProvider,
      Provider<ChainGasPriceDao> chainGasPriceDaoProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.chainGasPriceDaoProvider = chainGasPriceDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChainGasPricesRepositoryImpl get() {
    return newInstance(apiProvider.get(), chainGasPriceDaoProvider.get(), preferencesProvider.get());
  }

  public static ChainGasPricesRepositoryImpl_Factory create(
      Provider<ChainGasPricesZpiService> apiProvider,
      Provider<ChainGasPriceDao> chainGasPriceDaoProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new ChainGasPricesRepositoryImpl_Factory(apiProvider, chainGasPriceDaoProvider, preferencesProvider);
  }

  /**
   * The argument order must match the repository constructor: api, then dao, then preferences.
   * Because the three types differ, a mismatch would fail to compile rather than wire the wrong
   * object.
   */
  public static ChainGasPricesRepositoryImpl newInstance(ChainGasPricesZpiService api,
      ChainGasPriceDao chainGasPriceDao, UserPreferences preferences) {
    return new ChainGasPricesRepositoryImpl(api, chainGasPriceDao, preferences);
  }
}

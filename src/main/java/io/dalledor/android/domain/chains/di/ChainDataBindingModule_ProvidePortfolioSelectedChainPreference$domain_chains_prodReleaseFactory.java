/*
 * Dagger factory that obtains PortfolioSelectedChainPreference from ChainDataBindingModule. The
 * module method needs two inputs, an AndroidX DataStore of Preferences and the ChainInfoDAO, and
 * each comes from its own provider. get resolves both and hands them, with the module, to the
 * static helper, which performs the module call and rejects a null result.
 */
package io.dalledor.android.domain.chains.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.chains.dao.ChainInfoDAO;
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference;

import javax.inject.Provider;

public final class ChainDataBindingModule_ProvidePortfolioSelectedChainPreference$domain_chains_prodReleaseFactory implements Factory<PortfolioSelectedChainPreference> {
  private final ChainDataBindingModule module;

  /**
   * Provider of the preferences DataStore, which is passed to the module method as its first
   * argument.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<ChainInfoDAO> chainInfoDAOProvider;

  public ChainDataBindingModule_ProvidePortfolioSelectedChainPreference$domain_chains_prodReleaseFactory(
      ChainDataBindingModule module, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<ChainInfoDAO> chainInfoDAOProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.chainInfoDAOProvider = chainInfoDAOProvider;
  }

  @Override
  public PortfolioSelectedChainPreference get() {
    // The DataStore is resolved before the DAO, matching the module method's parameter order; both
    // lookups happen on every call.
    return providePortfolioSelectedChainPreference$domain_chains_prodRelease(module, dataStoreProvider.get(), chainInfoDAOProvider.get());
  }

  public static ChainDataBindingModule_ProvidePortfolioSelectedChainPreference$domain_chains_prodReleaseFactory create(
      ChainDataBindingModule module, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<ChainInfoDAO> chainInfoDAOProvider) {
    return new ChainDataBindingModule_ProvidePortfolioSelectedChainPreference$domain_chains_prodReleaseFactory(module, dataStoreProvider, chainInfoDAOProvider);
  }

  public static PortfolioSelectedChainPreference providePortfolioSelectedChainPreference$domain_chains_prodRelease(
      ChainDataBindingModule instance, DataStore<Preferences> dataStore,
      ChainInfoDAO chainInfoDao) {
    // NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePortfolioSelectedChainPreference$domain_chains_prodRelease(dataStore, chainInfoDao));
  }
}

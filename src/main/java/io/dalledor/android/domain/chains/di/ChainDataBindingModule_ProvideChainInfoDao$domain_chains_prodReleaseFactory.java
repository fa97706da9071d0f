/*
 * Dagger factory that obtains the ChainInfoDAO from ChainDataBindingModule, passing it a
 * RealmManager pulled from the provider at each get. The static helper performs both the module
 * call and the null check, so get and outside callers share one path.
 */
package io.dalledor.android.domain.chains.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.realm.RealmManager;
import io.dalledor.android.domain.chains.dao.ChainInfoDAO;

import javax.inject.Provider;

public final class ChainDataBindingModule_ProvideChainInfoDao$domain_chains_prodReleaseFactory implements Factory<ChainInfoDAO> {
  private final ChainDataBindingModule module;

  private final Provider<RealmManager> realmManagerProvider;

  public ChainDataBindingModule_ProvideChainInfoDao$domain_chains_prodReleaseFactory(
      ChainDataBindingModule module, Provider<RealmManager> realmManagerProvider) {
    this.module = module;
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public ChainInfoDAO get() {
    // A new RealmManager lookup happens on every call; this factory caches no DAO.
    return provideChainInfoDao$domain_chains_prodRelease(module, realmManagerProvider.get());
  }

  public static ChainDataBindingModule_ProvideChainInfoDao$domain_chains_prodReleaseFactory create(
      ChainDataBindingModule module, Provider<RealmManager> realmManagerProvider) {
    return new ChainDataBindingModule_ProvideChainInfoDao$domain_chains_prodReleaseFactory(module, realmManagerProvider);
  }

  public static ChainInfoDAO provideChainInfoDao$domain_chains_prodRelease(
      ChainDataBindingModule instance, RealmManager realmManager) {
    // A null from the module method ends in NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideChainInfoDao$domain_chains_prodRelease(realmManager));
  }
}

/*
 * Dagger factory that obtains the ChainBalanceDAO from ChainDataBindingModule, giving the module
 * method a RealmManager drawn from the stored provider. get resolves the manager and delegates to
 * the static helper, which calls the module and rejects a null result.
 */
package io.dalledor.android.domain.chains.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.realm.RealmManager;
import io.dalledor.android.domain.chains.dao.ChainBalanceDAO;

import javax.inject.Provider;

public final class ChainDataBindingModule_ProvideChainBalanceDao$domain_chains_prodReleaseFactory implements Factory<ChainBalanceDAO> {
  /**
   * Module instance whose provide method builds the DAO; it is fixed at construction.
   */
  private final ChainDataBindingModule module;

  private final Provider<RealmManager> realmManagerProvider;

  public ChainDataBindingModule_ProvideChainBalanceDao$domain_chains_prodReleaseFactory(
      ChainDataBindingModule module, Provider<RealmManager> realmManagerProvider) {
    this.module = module;
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public ChainBalanceDAO get() {
    return provideChainBalanceDao$domain_chains_prodRelease(module, realmManagerProvider.get());
  }

  public static ChainDataBindingModule_ProvideChainBalanceDao$domain_chains_prodReleaseFactory create(
      ChainDataBindingModule module, Provider<RealmManager> realmManagerProvider) {
    return new ChainDataBindingModule_ProvideChainBalanceDao$domain_chains_prodReleaseFactory(module, realmManagerProvider);
  }

  public static ChainBalanceDAO provideChainBalanceDao$domain_chains_prodRelease(
      ChainDataBindingModule instance, RealmManager realmManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideChainBalanceDao$domain_chains_prodRelease(realmManager));
  }
}

/*
 * Dagger factory that obtains the ChainSocketClient from ChainDataBindingModule, giving it the
 * socket.io Manager from the stored provider. get fetches the Manager and defers to the static
 * helper, which calls the module and null-checks the result.
 */
package io.dalledor.android.domain.chains.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.dalledor.android.domain.chains.net.ChainSocketClient;

import javax.inject.Provider;

public final class ChainDataBindingModule_ProvideChainSocketClient$domain_chains_prodReleaseFactory implements Factory<ChainSocketClient> {
  private final ChainDataBindingModule module;

  /**
   * Source of the socket.io Manager; it is resolved on each get, so whether the Manager is shared
   * depends on the provider's scope.
   */
  private final Provider<Manager> managerProvider;

  public ChainDataBindingModule_ProvideChainSocketClient$domain_chains_prodReleaseFactory(
      ChainDataBindingModule module, Provider<Manager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ChainSocketClient get() {
    return provideChainSocketClient$domain_chains_prodRelease(module, managerProvider.get());
  }

  public static ChainDataBindingModule_ProvideChainSocketClient$domain_chains_prodReleaseFactory create(
      ChainDataBindingModule module, Provider<Manager> managerProvider) {
    return new ChainDataBindingModule_ProvideChainSocketClient$domain_chains_prodReleaseFactory(module, managerProvider);
  }

  public static ChainSocketClient provideChainSocketClient$domain_chains_prodRelease(
      ChainDataBindingModule instance, Manager manager) {
    // Throws NullPointerException if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideChainSocketClient$domain_chains_prodRelease(manager));
  }
}

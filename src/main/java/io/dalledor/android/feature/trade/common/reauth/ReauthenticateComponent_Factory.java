/*
 * Creates ReauthenticateComponent objects for Dagger from a wallet adapter factory and an account
 * repository. get() reads both providers on every call and forwards them through newInstance().
 * create() is how the graph wraps the two providers into this factory.
 */
package io.dalledor.android.feature.trade.common.reauth;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory;

import javax.inject.Provider;

public final class ReauthenticateComponent_Factory implements Factory<ReauthenticateComponent> {
  private final Provider<WalletAdapterFactory> walletAdapterFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ReauthenticateComponent_Factory(
      Provider<WalletAdapterFactory> walletAdapterFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.walletAdapterFactoryProvider = walletAdapterFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ReauthenticateComponent get() {
    // Nothing is cached here, so two calls to get() give two separate components, each holding
    // whatever the providers returned at that moment.
    return newInstance(walletAdapterFactoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ReauthenticateComponent_Factory create(
      Provider<WalletAdapterFactory> walletAdapterFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ReauthenticateComponent_Factory(walletAdapterFactoryProvider, accountRepositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly, without building the
   * factory or any providers.
   */
  public static ReauthenticateComponent newInstance(WalletAdapterFactory walletAdapterFactory,
      AccountRepository accountRepository) {
    return new ReauthenticateComponent(walletAdapterFactory, accountRepository);
  }
}

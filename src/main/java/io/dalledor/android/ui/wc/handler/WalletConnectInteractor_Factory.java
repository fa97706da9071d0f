/*
 * Supplies WalletConnectInteractor instances by resolving three providers (a server manager, an
 * analytics manager and account use cases) and passing them to the interactor constructor in that
 * order. The same two manager types are also injected directly into the container fragment.
 * Whether the interactor and the fragment share one manager instance therefore depends on the
 * scoping of the providers handed to both.
 */
package io.dalledor.android.ui.wc.handler;

import dagger.internal.Factory;

import io.dalledor.android.core.analytics.WalletConnectAnalyticManager;
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;

import javax.inject.Provider;

public final class WalletConnectInteractor_Factory implements Factory<WalletConnectInteractor> {
  private final Provider<WalletConnectServerManager> walletConnectManagerProvider;

  private final Provider<WalletConnectAnalyticManager> walletConnectAnalyticManagerProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  public WalletConnectInteractor_Factory(
      Provider<WalletConnectServerManager> walletConnectManagerProvider,
      Provider<WalletConnectAnalyticManager> walletConnectAnalyticManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.walletConnectManagerProvider = walletConnectManagerProvider;
    this.walletConnectAnalyticManagerProvider = walletConnectAnalyticManagerProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  @Override
  public WalletConnectInteractor get() {
    // Resolves the providers on every call and builds a new interactor each time. This factory
    // keeps no instance.
    return newInstance(walletConnectManagerProvider.get(), walletConnectAnalyticManagerProvider.get(), accountsUseCasesProvider.get());
  }

  public static WalletConnectInteractor_Factory create(
      Provider<WalletConnectServerManager> walletConnectManagerProvider,
      Provider<WalletConnectAnalyticManager> walletConnectAnalyticManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    return new WalletConnectInteractor_Factory(walletConnectManagerProvider, walletConnectAnalyticManagerProvider, accountsUseCasesProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, bypassing the
   * providers.
   */
  public static WalletConnectInteractor newInstance(
      WalletConnectServerManager walletConnectManager,
      WalletConnectAnalyticManager walletConnectAnalyticManager,
      AccountsUseCases accountsUseCases) {
    return new WalletConnectInteractor(walletConnectManager, walletConnectAnalyticManager, accountsUseCases);
  }
}

/*
 * Supplies a WCActiveSessionsInteractor to the dependency graph by taking an AccountRepository and
 * a WalletConnectServerManager from their providers and handing them to the module's provide
 * method. get() is the entry point and routes through the static provide method, which also serves
 * callers that already hold both dependencies. Nothing is cached, so every get() call asks the
 * module again.
 */
package io.dalledor.android.di.module.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager;
import io.dalledor.android.ui.wc.active.WCActiveSessionsInteractor;

import javax.inject.Provider;

public final class WCActiveSessionInteractorModule_ProvideWCActiveSessionInteractor$app_prodReleaseFactory implements Factory<WCActiveSessionsInteractor> {
  private final WCActiveSessionInteractorModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WalletConnectServerManager> walletConnectManagerProvider;

  public WCActiveSessionInteractorModule_ProvideWCActiveSessionInteractor$app_prodReleaseFactory(WCActiveSessionInteractorModule module, Provider<AccountRepository> accountRepositoryProvider, Provider<WalletConnectServerManager> walletConnectManagerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.walletConnectManagerProvider = walletConnectManagerProvider;
  }

  @Override
  public WCActiveSessionsInteractor get() {
    // Both providers are resolved on each call, in argument order, before the module method runs.
    return provideWCActiveSessionInteractor$app_prodRelease(module, accountRepositoryProvider.get(), walletConnectManagerProvider.get());
  }

  public static WCActiveSessionInteractorModule_ProvideWCActiveSessionInteractor$app_prodReleaseFactory create(
      WCActiveSessionInteractorModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WalletConnectServerManager> walletConnectManagerProvider) {
    // Only stores the three references; no provider is resolved until get() is called.
    return new WCActiveSessionInteractorModule_ProvideWCActiveSessionInteractor$app_prodReleaseFactory(module, accountRepositoryProvider, walletConnectManagerProvider);
  }

  public static WCActiveSessionsInteractor provideWCActiveSessionInteractor$app_prodRelease(
      WCActiveSessionInteractorModule instance, AccountRepository accountRepository,
      WalletConnectServerManager walletConnectManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWCActiveSessionInteractor$app_prodRelease(accountRepository, walletConnectManager));
  }
}

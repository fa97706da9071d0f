package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class WalletContainerMigrationUseCase_Factory implements Factory<WalletContainerMigrationUseCase> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public WalletContainerMigrationUseCase_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public WalletContainerMigrationUseCase get() {
    // Providers are queried in the order repository, scope, dispatchers, and all three are
    // resolved before the constructor runs. Each call makes a new use case, so any sharing of the
    // scope or dispatchers comes from the bindings behind the providers, not from this factory.
    return newInstance(walletPrivateRepositoryProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get());
  }

  public static WalletContainerMigrationUseCase_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new WalletContainerMigrationUseCase_Factory(walletPrivateRepositoryProvider, appCoroutineScopeProvider, appDispatchersProvider);
  }

  public static WalletContainerMigrationUseCase newInstance(
      WalletPrivateRepository walletPrivateRepository, AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatchers) {
    // Lets a caller supply the three dependencies it already holds, bypassing the providers.
    return new WalletContainerMigrationUseCase(walletPrivateRepository, appCoroutineScope, appDispatchers);
  }
}

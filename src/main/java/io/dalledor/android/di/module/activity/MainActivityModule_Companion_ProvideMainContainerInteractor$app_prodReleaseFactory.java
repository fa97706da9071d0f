/*
 * Supplies MainContainerInteractor instances to the dependency graph by delegating to
 * MainActivityModule.Companion's provider method. The four providers are stored at construction
 * and not touched until get() runs, which then pulls an AccountRepository, RealmManager and
 * PushRepository and passes the WalletConnectServerManager provider on as a Lazy handle. The
 * static provide method can also be called directly with ready dependencies, and rejects a null
 * result.
 */
package io.dalledor.android.di.module.activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.realm.RealmManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.PushRepository;
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager;
import io.dalledor.android.domain.interactor.MainContainerInteractor;

import javax.inject.Provider;

public final class MainActivityModule_Companion_ProvideMainContainerInteractor$app_prodReleaseFactory implements Factory<MainContainerInteractor> {
  private final Provider<AccountRepository> baseRepositoryImplProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<WalletConnectServerManager> walletConnectServerManagerProvider;

  public MainActivityModule_Companion_ProvideMainContainerInteractor$app_prodReleaseFactory(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<RealmManager> realmManagerProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<WalletConnectServerManager> walletConnectServerManagerProvider) {
    this.baseRepositoryImplProvider = baseRepositoryImplProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.walletConnectServerManagerProvider = walletConnectServerManagerProvider;
  }

  @Override
  public MainContainerInteractor get() {
    // Each call resolves three providers at once and builds a new interactor; DoubleCheck.lazy
    // defers creating the WalletConnectServerManager until the Lazy is first read, then returns
    // that same instance on later reads of that handle.
    return provideMainContainerInteractor$app_prodRelease(baseRepositoryImplProvider.get(), realmManagerProvider.get(), pushRepositoryProvider.get(), DoubleCheck.lazy(walletConnectServerManagerProvider));
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static MainActivityModule_Companion_ProvideMainContainerInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<RealmManager> realmManagerProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<WalletConnectServerManager> walletConnectServerManagerProvider) {
    return new MainActivityModule_Companion_ProvideMainContainerInteractor$app_prodReleaseFactory(baseRepositoryImplProvider, realmManagerProvider, pushRepositoryProvider, walletConnectServerManagerProvider);
  }

  public static MainContainerInteractor provideMainContainerInteractor$app_prodRelease(
      AccountRepository baseRepositoryImpl, RealmManager realmManager,
      PushRepository pushRepository,
      Lazy<WalletConnectServerManager> walletConnectServerManager) {
    // Throws NullPointerException if the module method returns null, since this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.Companion.provideMainContainerInteractor$app_prodRelease(baseRepositoryImpl, realmManager, pushRepository, walletConnectServerManager));
  }
}

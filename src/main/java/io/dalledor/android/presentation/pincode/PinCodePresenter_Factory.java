/*
 * Builds PinCodePresenter instances from seven stored providers. get() resolves six dependencies
 * eagerly, in parameter order, but wraps the WalletConnectServerManager provider in a Lazy. That
 * manager is therefore not created when the presenter is built, only when the presenter first asks
 * for it. newInstance then passes the values positionally to the presenter constructor, and each
 * get() yields a new presenter.
 */
package io.dalledor.android.presentation.pincode;

import android.content.Context;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.passcode.PincodeInteractor;
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.management.useCases.WalletContainerMigrationUseCase;
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider;
import io.dalledor.android.ui.pincode.passcode.PinCodeMvpView;

import javax.inject.Provider;

public final class PinCodePresenter_Factory<V extends PinCodeMvpView>
    implements Factory<PinCodePresenter<V>> {
  private final Provider<Router> routerProvider;

  private final Provider<PincodeInteractor> interactorProvider;

  /**
   * Unlike the other six providers, get() never calls this one directly; it is only handed to
   * DoubleCheck.lazy.
   */
  private final Provider<WalletConnectServerManager> walletConnectServerManagerProvider;

  private final Provider<WalletContainerMigrationUseCase> walletContainerMigrationUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider;

  public PinCodePresenter_Factory(Provider<Router> routerProvider,
      Provider<PincodeInteractor> interactorProvider,
      Provider<WalletConnectServerManager> walletConnectServerManagerProvider,
      Provider<WalletContainerMigrationUseCase> walletContainerMigrationUseCaseProvider,
      Provider<Context> contextProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.walletConnectServerManagerProvider = walletConnectServerManagerProvider;
    this.walletContainerMigrationUseCaseProvider = walletContainerMigrationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.walletManagementUseCasesProvider = walletManagementUseCasesProvider;
  }

  @Override
  public PinCodePresenter<V> get() {
    // DoubleCheck.lazy makes a new Lazy on every get(). That Lazy calls the provider at most once,
    // on its own first get(), and returns the cached instance afterwards. For example, two get()
    // calls give two presenters with separate Lazy objects, while three uses of one presenter's
    // Lazy call the provider once. If a presenter never uses the manager, its provider is never
    // called.
    return newInstance(routerProvider.get(), interactorProvider.get(),
        DoubleCheck.lazy(walletConnectServerManagerProvider), walletContainerMigrationUseCaseProvider.get(),
        contextProvider.get(), resourceManagerProvider.get(), walletManagementUseCasesProvider.get());
  }

  /**
   * Same parameters as the constructor, with V inferred at the call site; nothing is resolved
   * here.
   */
  public static <V extends PinCodeMvpView> PinCodePresenter_Factory<V> create(
      Provider<Router> routerProvider, Provider<PincodeInteractor> interactorProvider,
      Provider<WalletConnectServerManager> walletConnectServerManagerProvider,
      Provider<WalletContainerMigrationUseCase> walletContainerMigrationUseCaseProvider,
      Provider<Context> contextProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider) {
    return new PinCodePresenter_Factory<V>(routerProvider, interactorProvider,
        walletConnectServerManagerProvider, walletContainerMigrationUseCaseProvider,
        contextProvider, resourceManagerProvider, walletManagementUseCasesProvider);
  }

  /** Proxies {@link PinCodePresenter#PinCodePresenter} */
  public static <V extends PinCodeMvpView> PinCodePresenter<V> newInstance(Router router,
      PincodeInteractor interactor,
      Lazy<WalletConnectServerManager> walletConnectServerManager, WalletContainerMigrationUseCase walletContainerMigrationUseCase,
      Context context, ResourceManager resourceManager, WalletManagementUseCasesProvider walletManagementUseCasesProvider) {
    // The Lazy is passed through unresolved, so the presenter decides when, or whether, the
    // manager gets created.
    return new PinCodePresenter<V>(router, interactor, walletConnectServerManager,
            walletContainerMigrationUseCase, context, resourceManager,
        walletManagementUseCasesProvider);
  }
}

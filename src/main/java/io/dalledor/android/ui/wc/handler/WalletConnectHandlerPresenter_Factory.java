/*
 * Builds WalletConnectHandlerPresenter instances for any view type extending
 * WalletConnectHandlerMvpView from four providers. get() resolves every provider and hands the
 * results to newInstance, which calls the presenter constructor. create offers the same factory
 * through a static method, and newInstance alone serves callers that already hold the four
 * dependencies.
 */
package io.dalledor.android.ui.wc.handler;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class WalletConnectHandlerPresenter_Factory<V extends WalletConnectHandlerMvpView> implements Factory<WalletConnectHandlerPresenter<V>> {
  private final Provider<WalletConnectInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  public WalletConnectHandlerPresenter_Factory(
      Provider<WalletConnectInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkConnectivityProvider> networkProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public WalletConnectHandlerPresenter<V> get() {
    // Nothing is cached: every call resolves all four providers again and constructs a new
    // presenter. A single shared presenter would have to come from a scoped wrapper around this
    // factory.
    return newInstance(interactorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), networkProvider.get());
  }

  /**
   * The caller chooses the type argument V, and it is not checked against the providers, which
   * carry no view type.
   */
  public static <V extends WalletConnectHandlerMvpView> WalletConnectHandlerPresenter_Factory<V> create(
      Provider<WalletConnectInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkConnectivityProvider> networkProvider) {
    return new WalletConnectHandlerPresenter_Factory<V>(interactorProvider, resourceManagerProvider, errorHandlerProvider, networkProvider);
  }

  public static <V extends WalletConnectHandlerMvpView> WalletConnectHandlerPresenter<V> newInstance(
      WalletConnectInteractor interactor, ResourceManager resourceManager,
      ErrorHandler errorHandler, NetworkConnectivityProvider network) {
    return new WalletConnectHandlerPresenter<V>(interactor, resourceManager, errorHandler, network);
  }
}

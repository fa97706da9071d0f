/*
 * Builds GasPriceWidgetPresenter from eight providers: network connectivity, summary widget UI
 * storage, an interactive repository, socket connectivity, resources, app dispatchers, gas use
 * cases and the entry-point activity intent use case. create() or the constructor keeps the
 * providers. get() resolves all eight and passes them, in constructor order, to newInstance, which
 * calls the presenter constructor. Every get() makes a new presenter; whether its dependencies are
 * shared is decided by the providers, not by this factory.
 */
package io.dalledor.android.feature.android.widgets.presenters;

import dagger.internal.Factory;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.gas.usecase.GasUseCases;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class GasPriceWidgetPresenter_Factory implements Factory<GasPriceWidgetPresenter> {
  /**
   * Supplies the NetworkConnectivityProvider that becomes the presenter's first argument, named
   * provider in newInstance.
   */
  private final Provider<NetworkConnectivityProvider> providerProvider;

  /**
   * This is the same SummaryWidgetUIStateStorage type the summary widget presenters take, here
   * under the name summaryWidgetsUiStorage.
   */
  private final Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The NFT widget presenter factory also requests AppDispatchers and
   * ProvideEntryPointActivityIntentUseCase, while the two summary presenter factories take
   * neither.
   */
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<GasUseCases> gasUseCasesProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  /**
   * Stores the providers only; none is read until get() runs.
   */
  public GasPriceWidgetPresenter_Factory(Provider<NetworkConnectivityProvider> providerProvider,
      Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.providerProvider = providerProvider;
    this.summaryWidgetsUiStorageProvider = summaryWidgetsUiStorageProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.socketConnectivityServiceProvider = socketConnectivityServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.gasUseCasesProvider = gasUseCasesProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  @Override
  public GasPriceWidgetPresenter get() {
    // All eight providers are read on every call, one value each, in the exact order of the
    // presenter constructor. Adding a constructor parameter requires a new field, constructor
    // argument and create() argument here as well.
    return newInstance(providerProvider.get(), summaryWidgetsUiStorageProvider.get(), interactiveRepositoryProvider.get(), socketConnectivityServiceProvider.get(), resourceManagerProvider.get(), dispatchersProvider.get(), gasUseCasesProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get());
  }

  public static GasPriceWidgetPresenter_Factory create(
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    return new GasPriceWidgetPresenter_Factory(providerProvider, summaryWidgetsUiStorageProvider, interactiveRepositoryProvider, socketConnectivityServiceProvider, resourceManagerProvider, dispatchersProvider, gasUseCasesProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from resolved dependencies, skipping the providers.
   */
  public static GasPriceWidgetPresenter newInstance(
      NetworkConnectivityProvider provider, SummaryWidgetUIStateStorage summaryWidgetsUiStorage,
      InteractiveRepository interactiveRepository,
      SocketConnectivityService socketConnectivityService, ResourceManager resourceManager,
      AppDispatchers dispatchers, GasUseCases gasUseCases,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    return new GasPriceWidgetPresenter(provider, summaryWidgetsUiStorage, interactiveRepository, socketConnectivityService, resourceManager, dispatchers, gasUseCases, provideEntryPointActivityIntentUseCase);
  }
}

/*
 * Builds TopPricesWidgetPresenter objects for Dagger's object graph. The constructor and create
 * only store nine javax.inject Providers, and no dependency is fetched until get is called. get
 * then asks every provider for its value, in constructor-parameter order, and hands the nine
 * results to newInstance, which calls the presenter constructor. newInstance can also be called
 * directly with ready-made objects, which skips the providers entirely.
 */
package io.dalledor.android.feature.android.widgets.presenters;

import dagger.internal.Factory;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.gas.usecase.GasUseCases;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

/**
 * Each get call builds a fresh presenter. Whether the nine dependencies inside it are shared with
 * other objects depends on how each provider is bound, not on this class.
 */
public final class TopPricesWidgetPresenter_Factory implements Factory<TopPricesWidgetPresenter> {
  /**
   * The nine provider fields are set once in the constructor and never reassigned, so one factory
   * can serve any number of get calls.
   */
  private final Provider<NetworkConnectivityProvider> networkConnectivityProviderProvider;

  private final Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GasUseCases> gasUseCasesProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Stores the providers without calling them, so building the factory does not create any
   * dependency.
   */
  public TopPricesWidgetPresenter_Factory(
      Provider<NetworkConnectivityProvider> networkConnectivityProviderProvider,
      Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GasUseCases> gasUseCasesProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.networkConnectivityProviderProvider = networkConnectivityProviderProvider;
    this.summaryWidgetsUiStorageProvider = summaryWidgetsUiStorageProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.socketConnectivityServiceProvider = socketConnectivityServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.gasUseCasesProvider = gasUseCasesProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Works the same as the constructor and adds no caching, so two create calls give two
   * independent factories.
   */
  public static TopPricesWidgetPresenter_Factory create(
      Provider<NetworkConnectivityProvider> networkConnectivityProviderProvider,
      Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GasUseCases> gasUseCasesProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new TopPricesWidgetPresenter_Factory(networkConnectivityProviderProvider, summaryWidgetsUiStorageProvider, exploreRepositoryProvider, interactiveRepositoryProvider, socketConnectivityServiceProvider, resourceManagerProvider, gasUseCasesProvider, provideEntryPointActivityIntentUseCaseProvider, dispatchersProvider);
  }

  /**
   * Arguments go to the presenter constructor in the same positions. When a dependency is added or
   * removed, the parameter lists of this method, create and the constructor must all be changed to
   * match the presenter's constructor.
   */
  public static TopPricesWidgetPresenter newInstance(
      NetworkConnectivityProvider networkConnectivityProvider,
      SummaryWidgetUIStateStorage summaryWidgetsUiStorage, ExploreRepository exploreRepository,
      InteractiveRepository interactiveRepository,
      SocketConnectivityService socketConnectivityService, ResourceManager resourceManager,
      GasUseCases gasUseCases,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase,
      AppDispatchers dispatchers) {
    return new TopPricesWidgetPresenter(networkConnectivityProvider, summaryWidgetsUiStorage, exploreRepository, interactiveRepository, socketConnectivityService, resourceManager, gasUseCases, provideEntryPointActivityIntentUseCase, dispatchers);
  }

  @Override
  public TopPricesWidgetPresenter get() {
    // Providers are read left to right in argument order. If any provider's get throws, no
    // presenter is built and the exception reaches the caller.
    return newInstance(networkConnectivityProviderProvider.get(), summaryWidgetsUiStorageProvider.get(), exploreRepositoryProvider.get(), interactiveRepositoryProvider.get(), socketConnectivityServiceProvider.get(), resourceManagerProvider.get(), gasUseCasesProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get(), dispatchersProvider.get());
  }
}

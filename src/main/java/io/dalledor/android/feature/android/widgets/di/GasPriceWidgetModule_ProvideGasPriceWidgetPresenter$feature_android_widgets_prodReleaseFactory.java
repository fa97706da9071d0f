/*
 * Supplies GasPriceWidgetPresenter objects through Dagger's Factory interface by handing the work
 * to the module's provide method. The factory holds the module and eight providers. On each get()
 * it pulls one value from every provider, in the module method's parameter order, and passes them
 * to the static helper. The helper calls the module and rejects a null result. Nothing is stored
 * between calls, so every get() runs the module method again and pulls a fresh set of values.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.gas.usecase.GasUseCases;
import io.dalledor.android.feature.android.widgets.presenters.GasPriceWidgetPresenter;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class GasPriceWidgetModule_ProvideGasPriceWidgetPresenter$feature_android_widgets_prodReleaseFactory implements Factory<GasPriceWidgetPresenter> {
  /**
   * The module whose provide method builds the presenter; it is passed as the receiver to the
   * static helper rather than called here directly.
   */
  private final GasPriceWidgetModule module;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  /**
   * Supplies the NetworkConnectivityProvider that goes to the module as its third argument.
   */
  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies the SummaryWidgetUIStateStorage object handed to the presenter's module method.
   */
  private final Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<GasUseCases> gasUseCasesProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   * The argument order here, in create and in get must line up with the module method's
   * parameters.
   */
  public GasPriceWidgetModule_ProvideGasPriceWidgetPresenter$feature_android_widgets_prodReleaseFactory(
      GasPriceWidgetModule module, Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.module = module;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.socketConnectivityServiceProvider = socketConnectivityServiceProvider;
    this.providerProvider = providerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.summaryWidgetsUiStorageProvider = summaryWidgetsUiStorageProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.gasUseCasesProvider = gasUseCasesProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  @Override
  public GasPriceWidgetPresenter get() {
    // Java evaluates the provider calls left to right, from the repository to the entry-point
    // intent use case, before the module method runs. An exception from any provider stops the
    // call before a presenter is built.
    return provideGasPriceWidgetPresenter$feature_android_widgets_prodRelease(module, interactiveRepositoryProvider.get(), socketConnectivityServiceProvider.get(), providerProvider.get(), resourceManagerProvider.get(), summaryWidgetsUiStorageProvider.get(), dispatchersProvider.get(), gasUseCasesProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same arguments in the same order.
   */
  public static GasPriceWidgetModule_ProvideGasPriceWidgetPresenter$feature_android_widgets_prodReleaseFactory create(
      GasPriceWidgetModule module, Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    return new GasPriceWidgetModule_ProvideGasPriceWidgetPresenter$feature_android_widgets_prodReleaseFactory(module, interactiveRepositoryProvider, socketConnectivityServiceProvider, providerProvider, resourceManagerProvider, summaryWidgetsUiStorageProvider, dispatchersProvider, gasUseCasesProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so it can be called with concrete
   * objects. It forwards all eight to the module method unchanged.
   */
  public static GasPriceWidgetPresenter provideGasPriceWidgetPresenter$feature_android_widgets_prodRelease(
      GasPriceWidgetModule instance, InteractiveRepository interactiveRepository,
      SocketConnectivityService socketConnectivityService,
      NetworkConnectivityProvider networkConnectivityProvider, ResourceManager resourceManager,
      SummaryWidgetUIStateStorage summaryWidgetsUiStorage, AppDispatchers dispatchers,
      GasUseCases gasUseCases,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideGasPriceWidgetPresenter$feature_android_widgets_prodRelease(interactiveRepository, socketConnectivityService, networkConnectivityProvider, resourceManager, summaryWidgetsUiStorage, dispatchers, gasUseCases, provideEntryPointActivityIntentUseCase));
  }
}

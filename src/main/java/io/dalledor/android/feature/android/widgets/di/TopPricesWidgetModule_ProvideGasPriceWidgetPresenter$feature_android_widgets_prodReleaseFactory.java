/*
 * Supplies a TopPricesWidgetPresenter to Dagger from a TopPricesWidgetModule and nine dependency
 * providers. Its provide method is named for gas prices but returns the top prices presenter type.
 * Each get() pulls one value from every provider, covering repositories, connectivity sources,
 * resources, the summary widget UI state storage, dispatchers, gas use cases and an entry point
 * intent use case. It passes them all to the module method. The static create method mirrors the
 * constructor. The static provide method takes resolved values, and both paths end in a
 * null-checked module call.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.gas.usecase.GasUseCases;
import io.dalledor.android.feature.android.widgets.presenters.TopPricesWidgetPresenter;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class TopPricesWidgetModule_ProvideGasPriceWidgetPresenter$feature_android_widgets_prodReleaseFactory implements Factory<TopPricesWidgetPresenter> {
  /**
   * Module whose provide method builds the presenter. The static provide method receives it as its
   * instance parameter.
   */
  private final TopPricesWidgetModule module;

  /**
   * Each of the nine Provider fields is read only inside get(), once per presenter requested, so
   * no dependency is held between calls.
   */
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Provider of the same SummaryWidgetUIStateStorage type used by the summary presenters. Whether
   * the two kinds of widget share one storage depends on how that type is bound.
   */
  private final Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<GasUseCases> gasUseCasesProvider;

  /**
   * Last argument passed to the module method, after the gas use cases.
   */
  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  public TopPricesWidgetModule_ProvideGasPriceWidgetPresenter$feature_android_widgets_prodReleaseFactory(
      TopPricesWidgetModule module, Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    // Arguments are stored unchecked. A null module or provider surfaces as NullPointerException
    // only when get() runs.
    this.module = module;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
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
  public TopPricesWidgetPresenter get() {
    // Arguments are evaluated left to right, so the explore repository is resolved first and the
    // entry point intent use case last, all before the module runs. If one provider throws, the
    // providers after it are not called and no presenter is built.
    return provideGasPriceWidgetPresenter$feature_android_widgets_prodRelease(module, exploreRepositoryProvider.get(), interactiveRepositoryProvider.get(), socketConnectivityServiceProvider.get(), providerProvider.get(), resourceManagerProvider.get(), summaryWidgetsUiStorageProvider.get(), dispatchersProvider.get(), gasUseCasesProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get());
  }

  public static TopPricesWidgetModule_ProvideGasPriceWidgetPresenter$feature_android_widgets_prodReleaseFactory create(
      TopPricesWidgetModule module, Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SummaryWidgetUIStateStorage> summaryWidgetsUiStorageProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    // Equivalent to the constructor with the same ten arguments. Nothing is resolved until get()
    // is called.
    return new TopPricesWidgetModule_ProvideGasPriceWidgetPresenter$feature_android_widgets_prodReleaseFactory(module, exploreRepositoryProvider, interactiveRepositoryProvider, socketConnectivityServiceProvider, providerProvider, resourceManagerProvider, summaryWidgetsUiStorageProvider, dispatchersProvider, gasUseCasesProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  public static TopPricesWidgetPresenter provideGasPriceWidgetPresenter$feature_android_widgets_prodRelease(
      TopPricesWidgetModule instance, ExploreRepository exploreRepository,
      InteractiveRepository interactiveRepository,
      SocketConnectivityService socketConnectivityService, NetworkConnectivityProvider provider,
      ResourceManager resourceManager, SummaryWidgetUIStateStorage summaryWidgetsUiStorage,
      AppDispatchers dispatchers, GasUseCases gasUseCases,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    // checkNotNullFromProvides returns the module's presenter unchanged, and throws
    // NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideGasPriceWidgetPresenter$feature_android_widgets_prodRelease(exploreRepository, interactiveRepository, socketConnectivityService, provider, resourceManager, summaryWidgetsUiStorage, dispatchers, gasUseCases, provideEntryPointActivityIntentUseCase));
  }
}

/*
 * Sets six dependency fields on an existing DetailedSummaryWidgetProvider: its presenter, a
 * resource manager, an analytics manager and three widget use cases. The constructor and create
 * only keep the six providers. injectMembers is where each provider is read, once per call, and
 * each value is handed to its own static setter. The setters are plain field assignments and can
 * be called one at a time, so a caller can set a single field without touching the others.
 */
package io.dalledor.android.feature.android.widgets.summary.detailed;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.feature.android.widgets.presenters.DetailedSummaryWidgetPresenter;
import io.dalledor.android.feature.android.widgets.usecase.ConfigureWidgetChartUseCase;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.android.feature.android.widgets.usecase.ProvideSummaryWidgetConfigurationIntentUseCase;

import javax.inject.Named;
import javax.inject.Provider;

public final class DetailedSummaryWidgetProvider_MembersInjector implements MembersInjector<DetailedSummaryWidgetProvider> {
  /**
   * The presenter comes from a provider, so whether widget provider instances share one presenter
   * depends on that provider's binding.
   */
  private final Provider<DetailedSummaryWidgetPresenter> presenterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  private final Provider<ProvideSummaryWidgetConfigurationIntentUseCase> provideSummaryWidgetConfigurationUseCaseProvider;

  private final Provider<ConfigureWidgetChartUseCase> configureWidgetChartUseCaseProvider;

  /**
   * Storing the providers does not call them, so no presenter, manager or use case is created
   * while this injector is built.
   */
  public DetailedSummaryWidgetProvider_MembersInjector(
      Provider<DetailedSummaryWidgetPresenter> presenterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<ProvideSummaryWidgetConfigurationIntentUseCase> provideSummaryWidgetConfigurationUseCaseProvider,
      Provider<ConfigureWidgetChartUseCase> configureWidgetChartUseCaseProvider) {
    // Each provider is kept in its own final field and read only inside injectMembers.
    this.presenterProvider = presenterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
    this.provideSummaryWidgetConfigurationUseCaseProvider = provideSummaryWidgetConfigurationUseCaseProvider;
    this.configureWidgetChartUseCaseProvider = configureWidgetChartUseCaseProvider;
  }

  public static MembersInjector<DetailedSummaryWidgetProvider> create(
      Provider<DetailedSummaryWidgetPresenter> presenterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<ProvideSummaryWidgetConfigurationIntentUseCase> provideSummaryWidgetConfigurationUseCaseProvider,
      Provider<ConfigureWidgetChartUseCase> configureWidgetChartUseCaseProvider) {
    return new DetailedSummaryWidgetProvider_MembersInjector(presenterProvider, resourceManagerProvider, analyticsManagerProvider, provideEntryPointActivityIntentUseCaseProvider, provideSummaryWidgetConfigurationUseCaseProvider, configureWidgetChartUseCaseProvider);
  }

  @Override
  public void injectMembers(DetailedSummaryWidgetProvider instance) {
    // Fields are assigned one by one in the order written. If a provider's get throws, the fields
    // set before it keep their new values and the rest are left as they were.
    injectPresenter(instance, presenterProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectProvideEntryPointActivityIntentUseCase(instance, provideEntryPointActivityIntentUseCaseProvider.get());
    injectProvideSummaryWidgetConfigurationUseCase(instance, provideSummaryWidgetConfigurationUseCaseProvider.get());
    injectConfigureWidgetChartUseCase(instance, configureWidgetChartUseCaseProvider.get());
  }

  /**
   * Each setter writes one field directly, so the target fields on DetailedSummaryWidgetProvider
   * must not be private.
   */
  public static void injectAnalyticsManager(DetailedSummaryWidgetProvider instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectConfigureWidgetChartUseCase(DetailedSummaryWidgetProvider instance,
      ConfigureWidgetChartUseCase configureWidgetChartUseCase) {
    instance.configureWidgetChartUseCase = configureWidgetChartUseCase;
  }

  /**
   * The presenter is stored as given, and this class does not start, stop or otherwise call it.
   */
  public static void injectPresenter(DetailedSummaryWidgetProvider instance,
      DetailedSummaryWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProvideEntryPointActivityIntentUseCase(
      DetailedSummaryWidgetProvider instance,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    instance.provideEntryPointActivityIntentUseCase = provideEntryPointActivityIntentUseCase;
  }

  public static void injectProvideSummaryWidgetConfigurationUseCase(
      DetailedSummaryWidgetProvider instance,
      ProvideSummaryWidgetConfigurationIntentUseCase provideSummaryWidgetConfigurationUseCase) {
    instance.provideSummaryWidgetConfigurationUseCase = provideSummaryWidgetConfigurationUseCase;
  }

  /**
   * Only this setter carries the WIDGET_RESOURCE_MANAGER qualifier, which marks which
   * ResourceManager binding the provider supplies. The body assigns whatever it receives.
   */
  @Named("WIDGET_RESOURCE_MANAGER")
  public static void injectResourceManager(DetailedSummaryWidgetProvider instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}

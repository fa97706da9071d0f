/*
 * Fills the dependency fields of a SimplifiedSummaryWidgetProvider instance, which the framework
 * creates itself, from six providers held by this injector. The constructor and create only store
 * the providers and resolve nothing. Each injectMembers call asks every provider for a value and
 * writes it into the matching field through the static inject methods. Those static methods can
 * also be called on their own to set a single field on an existing instance.
 */
package io.dalledor.android.feature.android.widgets.summary.simplified;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.feature.android.widgets.presenters.SimplifiedSummaryWidgetPresenter;
import io.dalledor.android.feature.android.widgets.usecase.ConfigureWidgetChartUseCase;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.android.feature.android.widgets.usecase.ProvideSummaryWidgetConfigurationIntentUseCase;

import javax.inject.Named;
import javax.inject.Provider;

public final class SimplifiedSummaryWidgetProvider_MembersInjector implements MembersInjector<SimplifiedSummaryWidgetProvider> {
  /**
   * Queried once per injectMembers call, so whether several widget providers share one presenter
   * depends on how this provider was bound, not on this class.
   */
  private final Provider<SimplifiedSummaryWidgetPresenter> presenterProvider;

  /**
   * Expected to yield the ResourceManager qualified as WIDGET_RESOURCE_MANAGER, matching the
   * qualifier carried by injectResourceManager.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  private final Provider<ProvideSummaryWidgetConfigurationIntentUseCase> provideSummaryWidgetConfigurationUseCaseProvider;

  private final Provider<ConfigureWidgetChartUseCase> configureWidgetChartUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only keeps the six providers; no get call happens here, so building the injector creates none
   * of the dependencies.
   */
  public SimplifiedSummaryWidgetProvider_MembersInjector(
      Provider<SimplifiedSummaryWidgetPresenter> presenterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<ProvideSummaryWidgetConfigurationIntentUseCase> provideSummaryWidgetConfigurationUseCaseProvider,
      Provider<ConfigureWidgetChartUseCase> configureWidgetChartUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
    this.provideSummaryWidgetConfigurationUseCaseProvider = provideSummaryWidgetConfigurationUseCaseProvider;
    this.configureWidgetChartUseCaseProvider = configureWidgetChartUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Same as calling the constructor with the six providers in the same order.
   */
  public static MembersInjector<SimplifiedSummaryWidgetProvider> create(
      Provider<SimplifiedSummaryWidgetPresenter> presenterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<ProvideSummaryWidgetConfigurationIntentUseCase> provideSummaryWidgetConfigurationUseCaseProvider,
      Provider<ConfigureWidgetChartUseCase> configureWidgetChartUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SimplifiedSummaryWidgetProvider_MembersInjector(presenterProvider, resourceManagerProvider, provideEntryPointActivityIntentUseCaseProvider, provideSummaryWidgetConfigurationUseCaseProvider, configureWidgetChartUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Writes straight into the target's field, which therefore cannot be private to the provider
   * class; the argument is stored as given, with no null check.
   */
  public static void injectAnalyticsManager(SimplifiedSummaryWidgetProvider instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectConfigureWidgetChartUseCase(SimplifiedSummaryWidgetProvider instance,
      ConfigureWidgetChartUseCase configureWidgetChartUseCase) {
    instance.configureWidgetChartUseCase = configureWidgetChartUseCase;
  }

  public static void injectPresenter(SimplifiedSummaryWidgetProvider instance,
      SimplifiedSummaryWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProvideEntryPointActivityIntentUseCase(
      SimplifiedSummaryWidgetProvider instance,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    instance.provideEntryPointActivityIntentUseCase = provideEntryPointActivityIntentUseCase;
  }

  public static void injectProvideSummaryWidgetConfigurationUseCase(
      SimplifiedSummaryWidgetProvider instance,
      ProvideSummaryWidgetConfigurationIntentUseCase provideSummaryWidgetConfigurationUseCase) {
    instance.provideSummaryWidgetConfigurationUseCase = provideSummaryWidgetConfigurationUseCase;
  }

  /**
   * The qualifier records which ResourceManager binding feeds this field; the method body itself
   * only assigns it.
   */
  @Named(value = "WIDGET_RESOURCE_MANAGER")
  public static void injectResourceManager(SimplifiedSummaryWidgetProvider instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Resolves and assigns in a fixed order: presenter, resource manager, the two intent use cases,
   * the chart use case, then the analytics manager. If any get call throws, the fields set before
   * it stay set and the later ones keep whatever values they had.
   */
  @Override
  public void injectMembers(SimplifiedSummaryWidgetProvider instance) {
    injectPresenter(instance, presenterProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectProvideEntryPointActivityIntentUseCase(instance, provideEntryPointActivityIntentUseCaseProvider.get());
    injectProvideSummaryWidgetConfigurationUseCase(instance, provideSummaryWidgetConfigurationUseCaseProvider.get());
    injectConfigureWidgetChartUseCase(instance, configureWidgetChartUseCaseProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}

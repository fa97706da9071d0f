/*
 * Fills a GasPriceWidgetReceiver's gasPriceWidgetPresenter and analyticsManager fields by plain
 * assignment. injectMembers resolves one value from each provider and hands it to the matching
 * static inject method. Those methods also work alone for callers that already hold the objects.
 */
package io.dalledor.android.feature.android.widgets.gas;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.feature.android.widgets.presenters.GasPriceWidgetPresenter;

import javax.inject.Provider;

public final class GasPriceWidgetReceiver_MembersInjector implements MembersInjector<GasPriceWidgetReceiver> {
  private final Provider<GasPriceWidgetPresenter> gasPriceWidgetPresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GasPriceWidgetReceiver_MembersInjector(
      Provider<GasPriceWidgetPresenter> gasPriceWidgetPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.gasPriceWidgetPresenterProvider = gasPriceWidgetPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GasPriceWidgetReceiver> create(
      Provider<GasPriceWidgetPresenter> gasPriceWidgetPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GasPriceWidgetReceiver_MembersInjector(gasPriceWidgetPresenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GasPriceWidgetReceiver instance) {
    // The presenter is assigned first and the analytics manager second. A provider that throws
    // leaves any field already assigned in place and the later one unset.
    injectGasPriceWidgetPresenter(instance, gasPriceWidgetPresenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectGasPriceWidgetPresenter(GasPriceWidgetReceiver instance,
      GasPriceWidgetPresenter gasPriceWidgetPresenter) {
    // Direct field write, so the receiver field must be at least package-visible. Any earlier
    // value is overwritten without a check.
    instance.gasPriceWidgetPresenter = gasPriceWidgetPresenter;
  }

  public static void injectAnalyticsManager(GasPriceWidgetReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

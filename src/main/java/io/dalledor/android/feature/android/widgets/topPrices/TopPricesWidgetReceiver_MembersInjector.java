/*
 * Sets the presenter and analytics manager fields on a TopPricesWidgetReceiver from two providers
 * kept by this injector. The providers are only stored at construction; injectMembers calls each
 * get and passes the results to the static inject methods, which can also set one field alone.
 */
package io.dalledor.android.feature.android.widgets.topPrices;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.feature.android.widgets.presenters.TopPricesWidgetPresenter;

import javax.inject.Provider;

public final class TopPricesWidgetReceiver_MembersInjector implements MembersInjector<TopPricesWidgetReceiver> {
  private final Provider<TopPricesWidgetPresenter> topPriceWidgetPresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TopPricesWidgetReceiver_MembersInjector(
      Provider<TopPricesWidgetPresenter> topPriceWidgetPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.topPriceWidgetPresenterProvider = topPriceWidgetPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TopPricesWidgetReceiver> create(
      Provider<TopPricesWidgetPresenter> topPriceWidgetPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TopPricesWidgetReceiver_MembersInjector(topPriceWidgetPresenterProvider, analyticsManagerProvider);
  }

  /**
   * Plain field write with no null check, so a null argument is stored as is.
   */
  public static void injectAnalyticsManager(TopPricesWidgetReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectTopPriceWidgetPresenter(TopPricesWidgetReceiver instance,
      TopPricesWidgetPresenter topPriceWidgetPresenter) {
    instance.topPriceWidgetPresenter = topPriceWidgetPresenter;
  }

  /**
   * Assigns the presenter first, then the analytics manager; if the presenter's get throws,
   * neither field is touched.
   */
  @Override
  public void injectMembers(TopPricesWidgetReceiver instance) {
    injectTopPriceWidgetPresenter(instance, topPriceWidgetPresenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}

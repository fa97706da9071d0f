/*
 * Fills a MintsForYouWidgetReceiver's presenter and analyticsManager fields. injectMembers takes
 * one value from each provider and passes it to the static inject methods, which are also callable
 * on their own with ready objects.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class MintsForYouWidgetReceiver_MembersInjector implements MembersInjector<MintsForYouWidgetReceiver> {
  private final Provider<MintsForYouWidgetPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MintsForYouWidgetReceiver_MembersInjector(
      Provider<MintsForYouWidgetPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MintsForYouWidgetReceiver> create(
      Provider<MintsForYouWidgetPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MintsForYouWidgetReceiver_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MintsForYouWidgetReceiver instance) {
    // The presenter is resolved and assigned first. A failure in the analytics manager provider
    // leaves the presenter field already set.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(MintsForYouWidgetReceiver instance,
      MintsForYouWidgetPresenter presenter) {
    // Plain field write, so the receiver's field must be visible in this package. Any earlier
    // value is replaced.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(MintsForYouWidgetReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

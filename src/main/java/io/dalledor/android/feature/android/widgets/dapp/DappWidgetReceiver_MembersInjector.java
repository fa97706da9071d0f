/*
 * Fills the presenter and analytics manager fields of a DappWidgetReceiver, taking one value from
 * each stored Provider on every injectMembers call. The two static helpers assign the receiver's
 * fields directly and can also be called alone to set just one of them. The presenter is written
 * before the analytics manager, but neither helper reads the other field, so that order carries no
 * dependency.
 */
package io.dalledor.android.feature.android.widgets.dapp;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class DappWidgetReceiver_MembersInjector implements MembersInjector<DappWidgetReceiver> {
  private final Provider<DappWidgetPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DappWidgetReceiver_MembersInjector(Provider<DappWidgetPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<DappWidgetReceiver> create(
      Provider<DappWidgetPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DappWidgetReceiver_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(DappWidgetReceiver instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(DappWidgetReceiver instance, DappWidgetPresenter presenter) {
    // Plain assignment with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(DappWidgetReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

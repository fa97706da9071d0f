/*
 * Fills two fields of a FavoriteTokensWidgetReceiver, its presenter and its analytics manager, by
 * plain assignment. injectMembers pulls one value from each provider and passes it to the static
 * inject methods. Those methods can also be called on their own with ready objects.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class FavoriteTokensWidgetReceiver_MembersInjector implements MembersInjector<FavoriteTokensWidgetReceiver> {
  private final Provider<FavoriteTokensWidgetPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FavoriteTokensWidgetReceiver_MembersInjector(
      Provider<FavoriteTokensWidgetPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FavoriteTokensWidgetReceiver> create(
      Provider<FavoriteTokensWidgetPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FavoriteTokensWidgetReceiver_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteTokensWidgetReceiver instance) {
    // The presenter is resolved and assigned before the analytics manager. If the second provider
    // throws, the presenter field stays set.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(FavoriteTokensWidgetReceiver instance,
      FavoriteTokensWidgetPresenter presenter) {
    // Writes the field directly, so the receiver's field must not be private; it has to be visible
    // within this package.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(FavoriteTokensWidgetReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

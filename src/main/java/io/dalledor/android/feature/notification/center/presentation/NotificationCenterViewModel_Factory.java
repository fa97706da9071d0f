/*
 * Builds NotificationCenterViewModel from graph objects plus one runtime value. The router,
 * UI-state mapper, notification preference and analytics manager come from providers, while
 * isWelcome is passed in by the caller. The class does not implement Dagger's Factory because get
 * needs that extra argument. NotificationCenterViewModel_Factory_Impl adapts it to
 * NotificationCenterViewModel.Factory.
 */
package io.dalledor.android.feature.notification.center.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.feature.notification.center.mapper.NotificationCenterUIStateMapper;
import io.dalledor.data.settings.store.NotificationPreference;

import javax.inject.Provider;

public final class NotificationCenterViewModel_Factory {
  private final Provider<Router> routerProvider;

  private final Provider<NotificationCenterUIStateMapper> mapperProvider;

  private final Provider<NotificationPreference> notificationPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NotificationCenterViewModel_Factory(Provider<Router> routerProvider,
      Provider<NotificationCenterUIStateMapper> mapperProvider,
      Provider<NotificationPreference> notificationPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.mapperProvider = mapperProvider;
    this.notificationPreferenceProvider = notificationPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call reads all four providers and puts isWelcome first. For example, get(true) yields a
   * view model built with isWelcome true and with whatever the providers return at that moment.
   */
  public NotificationCenterViewModel get(boolean isWelcome) {
    return newInstance(isWelcome, routerProvider.get(), mapperProvider.get(), notificationPreferenceProvider.get(), analyticsManagerProvider.get());
  }

  public static NotificationCenterViewModel_Factory create(Provider<Router> routerProvider,
      Provider<NotificationCenterUIStateMapper> mapperProvider,
      Provider<NotificationPreference> notificationPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationCenterViewModel_Factory(routerProvider, mapperProvider, notificationPreferenceProvider, analyticsManagerProvider);
  }

  /**
   * Arguments are passed on in exactly the order of the NotificationCenterViewModel constructor,
   * so the two must change together.
   */
  public static NotificationCenterViewModel newInstance(boolean isWelcome, Router router,
      NotificationCenterUIStateMapper mapper, NotificationPreference notificationPreference,
      AnalyticsManager analyticsManager) {
    return new NotificationCenterViewModel(isWelcome, router, mapper, notificationPreference, analyticsManager);
  }
}

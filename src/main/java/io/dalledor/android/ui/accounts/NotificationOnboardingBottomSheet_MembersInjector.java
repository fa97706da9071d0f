/*
 * Sets the two injectable fields of a NotificationOnboardingBottomSheet on an instance that
 * already exists. injectMembers draws one NotificationPreference and one AnalyticsManager from the
 * held providers. It writes each one through a static helper that assigns the field directly.
 */
package io.dalledor.android.ui.accounts;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.data.settings.store.NotificationPreference;

import javax.inject.Provider;

public final class NotificationOnboardingBottomSheet_MembersInjector implements MembersInjector<NotificationOnboardingBottomSheet> {
  private final Provider<NotificationPreference> notificationPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NotificationOnboardingBottomSheet_MembersInjector(
      Provider<NotificationPreference> notificationPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.notificationPreferenceProvider = notificationPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NotificationOnboardingBottomSheet> create(
      Provider<NotificationPreference> notificationPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationOnboardingBottomSheet_MembersInjector(notificationPreferenceProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationOnboardingBottomSheet instance) {
    // The two assignments are independent of each other. Each provider is queried once per
    // injectMembers call, so injecting the same sheet again replaces both fields with whatever the
    // providers return at that point.
    injectNotificationPreference(instance, notificationPreferenceProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Needs no injector instance and does no null check. The field must be reachable from this
   * package for the direct assignment to compile.
   */
  public static void injectNotificationPreference(NotificationOnboardingBottomSheet instance,
      NotificationPreference notificationPreference) {
    instance.notificationPreference = notificationPreference;
  }

  public static void injectAnalyticsManager(NotificationOnboardingBottomSheet instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

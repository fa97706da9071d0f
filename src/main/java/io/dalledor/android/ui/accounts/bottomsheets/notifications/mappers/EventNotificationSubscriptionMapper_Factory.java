/*
 * Creates EventNotificationSubscriptionMapper objects for Dagger, passing each a ResourceManager
 * drawn from the stored Provider.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications.mappers;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class EventNotificationSubscriptionMapper_Factory implements Factory<EventNotificationSubscriptionMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public EventNotificationSubscriptionMapper_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public EventNotificationSubscriptionMapper get() {
    // The ResourceManager is fetched when get runs, not at construction, so each mapper receives
    // whatever the Provider returns at that moment.
    return newInstance(resourceManagerProvider.get());
  }

  public static EventNotificationSubscriptionMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new EventNotificationSubscriptionMapper_Factory(resourceManagerProvider);
  }

  /**
   * Builds a mapper from a ResourceManager already in hand, bypassing the Provider.
   */
  public static EventNotificationSubscriptionMapper newInstance(
      ResourceManager resourceManager) {
    return new EventNotificationSubscriptionMapper(resourceManager);
  }
}

/*
 * Adapts NotificationCenterViewModel_Factory to the NotificationCenterViewModel.Factory interface,
 * forwarding the isWelcome flag unchanged to the delegate.
 */
package io.dalledor.android.feature.notification.center.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationCenterViewModel_Factory_Impl implements NotificationCenterViewModel.Factory {
  private final NotificationCenterViewModel_Factory delegateFactory;

  public NotificationCenterViewModel_Factory_Impl(NotificationCenterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationCenterViewModel create(boolean isWelcome) {
    return delegateFactory.get(isWelcome);
  }

  public static Provider<NotificationCenterViewModel.Factory> create(
      NotificationCenterViewModel_Factory delegateFactory) {
    // Wraps one adapter in a Provider that hands back that same instance on every get.
    return InstanceFactory.create(new NotificationCenterViewModel_Factory_Impl(delegateFactory));
  }
}

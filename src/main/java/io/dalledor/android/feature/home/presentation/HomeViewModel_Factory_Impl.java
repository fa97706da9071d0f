/*
 * Adapts HomeViewModel_Factory to the HomeViewModel.Factory interface. create forwards its three
 * runtime arguments unchanged to the delegate's get, which supplies the remaining dependencies and
 * builds the view model.
 */
package io.dalledor.android.feature.home.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.InstanceFactory;

import io.dalledor.android.navigation.notifications.NotificationActions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeViewModel_Factory_Impl implements HomeViewModel.Factory {
  private final HomeViewModel_Factory delegateFactory;

  public HomeViewModel_Factory_Impl(HomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeViewModel create(Router directions, String destination,
      NotificationActions notificationActions) {
    return delegateFactory.get(directions, destination, notificationActions);
  }

  // Wraps a single Impl in InstanceFactory, so every get on the returned provider hands back that
  // same adapter instance. Each create call on that adapter still yields a new HomeViewModel.
  public static Provider<HomeViewModel.Factory> create(HomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Supplies a socket.io Socket by resolving a Manager from its provider and passing it to the
 * module's address-socket method, with the static helper throwing NullPointerException if the
 * module returns null.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.socket.client.Socket;

import javax.inject.Provider;

public final class BaseWidgetModule_ProvideAddressSocket$feature_android_widgets_prodReleaseFactory implements Factory<Socket> {
  private final BaseWidgetModule module;

  private final Provider<Manager> managerProvider;

  public BaseWidgetModule_ProvideAddressSocket$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<Manager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Each call resolves the Manager again and calls the module method again. This class keeps no
   * Socket, so sharing one connection depends on how the factory is wrapped where it is used.
   */
  @Override
  public Socket get() {
    return provideAddressSocket$feature_android_widgets_prodRelease(module, managerProvider.get());
  }

  public static BaseWidgetModule_ProvideAddressSocket$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<Manager> managerProvider) {
    return new BaseWidgetModule_ProvideAddressSocket$feature_android_widgets_prodReleaseFactory(module, managerProvider);
  }

  public static Socket provideAddressSocket$feature_android_widgets_prodRelease(BaseWidgetModule instance,
      Manager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressSocket$feature_android_widgets_prodRelease(manager));
  }
}

/*
 * Supplies a ChainSocketClient by passing a provider-resolved socket.io Manager to the module's
 * chain-socket method, with a null result rejected by the static helper.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.dalledor.android.domain.chains.net.ChainSocketClient;

import javax.inject.Provider;

public final class BaseWidgetModule_ProvideChainSocketClient$feature_android_widgets_prodReleaseFactory implements Factory<ChainSocketClient> {
  private final BaseWidgetModule module;

  private final Provider<Manager> managerProvider;

  public BaseWidgetModule_ProvideChainSocketClient$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<Manager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Resolves the Manager on every call and builds a client through the module each time. No
   * instance is kept here, so whether repeated calls share a client depends on how this factory is
   * wrapped where it is used.
   */
  @Override
  public ChainSocketClient get() {
    return provideChainSocketClient$feature_android_widgets_prodRelease(module, managerProvider.get());
  }

  public static BaseWidgetModule_ProvideChainSocketClient$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<Manager> managerProvider) {
    return new BaseWidgetModule_ProvideChainSocketClient$feature_android_widgets_prodReleaseFactory(module, managerProvider);
  }

  public static ChainSocketClient provideChainSocketClient$feature_android_widgets_prodRelease(
      BaseWidgetModule instance, Manager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideChainSocketClient$feature_android_widgets_prodRelease(manager));
  }
}

/*
 * Hands Dagger the ZpiCloudflareStateHolder made by the binding module's
 * provideCloudflareStateHolder, which takes no dependencies from the graph.
 */
package io.dalledor.android.data.zpi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.zpi.net.ZpiCloudflareStateHolder;

public final class ZpiApiServiceBindingModule_ProvideCloudflareStateHolderFactory implements Factory<ZpiCloudflareStateHolder> {
  private final ZpiApiServiceBindingModule module;

  public ZpiApiServiceBindingModule_ProvideCloudflareStateHolderFactory(
      ZpiApiServiceBindingModule module) {
    this.module = module;
  }

  @Override
  public ZpiCloudflareStateHolder get() {
    // The module is asked again on every get(). Whether one holder is shared, for example with the
    // OkHttpClient factory that takes one, depends on the module and the component's scoping.
    return provideCloudflareStateHolder(module);
  }

  public static ZpiApiServiceBindingModule_ProvideCloudflareStateHolderFactory create(
      ZpiApiServiceBindingModule module) {
    return new ZpiApiServiceBindingModule_ProvideCloudflareStateHolderFactory(module);
  }

  public static ZpiCloudflareStateHolder provideCloudflareStateHolder(
      ZpiApiServiceBindingModule instance) {
    // A null holder from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudflareStateHolder());
  }
}

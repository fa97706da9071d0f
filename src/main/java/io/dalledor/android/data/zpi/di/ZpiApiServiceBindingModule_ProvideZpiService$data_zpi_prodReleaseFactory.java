/*
 * Produces the ZpiService by passing a Retrofit.Builder from the injected provider to the module's
 * provideZpiService$data_zpi_prodRelease. It has the same shape as the tokens service factory, but
 * is bound to ZpiApiServiceBindingModule and ZpiService.
 */
package io.dalledor.android.data.zpi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.zpi.net.ZpiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZpiApiServiceBindingModule_ProvideZpiService$data_zpi_prodReleaseFactory implements Factory<ZpiService> {
  private final ZpiApiServiceBindingModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public ZpiApiServiceBindingModule_ProvideZpiService$data_zpi_prodReleaseFactory(
      ZpiApiServiceBindingModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ZpiService get() {
    // The builder is fetched anew on each call, so any sharing of builders or services comes from
    // provider scoping.
    return provideZpiService$data_zpi_prodRelease(module, builderProvider.get());
  }

  public static ZpiApiServiceBindingModule_ProvideZpiService$data_zpi_prodReleaseFactory create(
      ZpiApiServiceBindingModule module, Provider<Retrofit.Builder> builderProvider) {
    return new ZpiApiServiceBindingModule_ProvideZpiService$data_zpi_prodReleaseFactory(module, builderProvider);
  }

  public static ZpiService provideZpiService$data_zpi_prodRelease(
      ZpiApiServiceBindingModule instance, Retrofit.Builder builder) {
    // Rejects a null service with a NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideZpiService$data_zpi_prodRelease(builder));
  }
}

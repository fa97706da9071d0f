/*
 * Supplies ZpiTrxBuilderV2Api instances to Dagger by asking TrxApiBindingModule to build one from
 * a Retrofit.Builder. Each get() pulls a builder from the provider and hands it, with the module,
 * to the static helper, which rejects a null result.
 */
package io.dalledor.android.domain.zpi.trx.builder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.zpi.trx.builder.net.ZpiTrxBuilderV2Api;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrxApiBindingModule_ProvidePaymasterApiService$zpi_trx_builder_prodReleaseFactory implements Factory<ZpiTrxBuilderV2Api> {
  private final TrxApiBindingModule module;

  private final Provider<Retrofit.Builder> zpiRetrofitBuilderProvider;

  public TrxApiBindingModule_ProvidePaymasterApiService$zpi_trx_builder_prodReleaseFactory(TrxApiBindingModule module,
      Provider<Retrofit.Builder> zpiRetrofitBuilderProvider) {
    this.module = module;
    this.zpiRetrofitBuilderProvider = zpiRetrofitBuilderProvider;
  }

  @Override
  public ZpiTrxBuilderV2Api get() {
    // Nothing is cached here. Every call asks the provider for a builder and the module for a new
    // service, so any reuse must come from the binding's scope.
    return providePaymasterApiService$zpi_trx_builder_prodRelease(module, zpiRetrofitBuilderProvider.get());
  }

  public static TrxApiBindingModule_ProvidePaymasterApiService$zpi_trx_builder_prodReleaseFactory create(
      TrxApiBindingModule module, Provider<Retrofit.Builder> zpiRetrofitBuilderProvider) {
    return new TrxApiBindingModule_ProvidePaymasterApiService$zpi_trx_builder_prodReleaseFactory(module, zpiRetrofitBuilderProvider);
  }

  public static ZpiTrxBuilderV2Api providePaymasterApiService$zpi_trx_builder_prodRelease(
      TrxApiBindingModule instance, Retrofit.Builder zpiRetrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null API is never handed back.
    return Preconditions.checkNotNullFromProvides(instance.providePaymasterApiService$zpi_trx_builder_prodRelease(zpiRetrofitBuilder));
  }
}

/*
 * Produces a ChainGasPricesZpiService by giving GasDomainModule a Retrofit.Builder obtained from
 * its provider. get() resolves the builder on every call and delegates to the static provide
 * method. That method rejects a null service with a NullPointerException.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.gas.net.api.ChainGasPricesZpiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GasDomainModule_ProvideGasZpiService$domain_gas_prodReleaseFactory implements Factory<ChainGasPricesZpiService> {
  private final GasDomainModule module;

  /**
   * Provider of a Retrofit.Builder rather than a built Retrofit instance. The module receives the
   * builder itself.
   */
  private final Provider<Retrofit.Builder> zpiRetrofitBuilderProvider;

  public GasDomainModule_ProvideGasZpiService$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<Retrofit.Builder> zpiRetrofitBuilderProvider) {
    this.module = module;
    this.zpiRetrofitBuilderProvider = zpiRetrofitBuilderProvider;
  }

  @Override
  public ChainGasPricesZpiService get() {
    // A builder is requested afresh for each call, and no service instance is kept by this
    // factory.
    return provideGasZpiService$domain_gas_prodRelease(module, zpiRetrofitBuilderProvider.get());
  }

  public static GasDomainModule_ProvideGasZpiService$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<Retrofit.Builder> zpiRetrofitBuilderProvider) {
    return new GasDomainModule_ProvideGasZpiService$domain_gas_prodReleaseFactory(module, zpiRetrofitBuilderProvider);
  }

  public static ChainGasPricesZpiService provideGasZpiService$domain_gas_prodRelease(
      GasDomainModule instance, Retrofit.Builder zpiRetrofitBuilder) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGasZpiService$domain_gas_prodRelease(zpiRetrofitBuilder));
  }
}

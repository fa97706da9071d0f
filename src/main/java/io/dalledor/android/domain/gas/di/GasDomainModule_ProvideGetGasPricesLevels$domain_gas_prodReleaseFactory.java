/*
 * Supplies GasUseCases.GetGasPriceLevels by passing a RemoteConfigSource, resolved from its
 * provider, to GasDomainModule. get() performs that lookup on every call and goes through the
 * static provide method. That method can also be used directly and throws a NullPointerException
 * if the module returns null.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.remote.config.RemoteConfigSource;
import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideGetGasPricesLevels$domain_gas_prodReleaseFactory implements Factory<GasUseCases.GetGasPriceLevels> {
  private final GasDomainModule module;

  /**
   * The only input besides the module. It is resolved lazily inside get(), not at construction.
   */
  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  public GasDomainModule_ProvideGetGasPricesLevels$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.module = module;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public GasUseCases.GetGasPriceLevels get() {
    // The config source is fetched per call, so this factory keeps no GetGasPriceLevels instance
    // between calls.
    return provideGetGasPricesLevels$domain_gas_prodRelease(module, remoteConfigSourceProvider.get());
  }

  public static GasDomainModule_ProvideGetGasPricesLevels$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    return new GasDomainModule_ProvideGetGasPricesLevels$domain_gas_prodReleaseFactory(module, remoteConfigSourceProvider);
  }

  public static GasUseCases.GetGasPriceLevels provideGetGasPricesLevels$domain_gas_prodRelease(
      GasDomainModule instance, RemoteConfigSource remoteConfigSource) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetGasPricesLevels$domain_gas_prodRelease(remoteConfigSource));
  }
}

/*
 * Assembles a TrxBuilderRepositoryImpl from a ZpiTrxBuilderV2Api and a SwapStreamEventMapper for
 * Dagger. Both providers are held from construction. get() resolves each one and hands the pair to
 * newInstance, and create() is the static entry point that wires the two providers in.
 */
package io.dalledor.android.domain.zpi.trx.builder.repository;

import dagger.internal.Factory;

import io.dalledor.android.domain.zpi.trx.builder.net.ZpiTrxBuilderV2Api;
import io.dalledor.android.domain.zpi.trx.builder.net.models.SwapStreamEventMapper;

import javax.inject.Provider;

public final class TrxBuilderRepositoryImpl_Factory implements Factory<TrxBuilderRepositoryImpl> {
  private final Provider<ZpiTrxBuilderV2Api> zpiTrxBuilderV2ApiProvider;

  private final Provider<SwapStreamEventMapper> swapStreamEventMapperProvider;

  public TrxBuilderRepositoryImpl_Factory(
      Provider<ZpiTrxBuilderV2Api> zpiTrxBuilderV2ApiProvider,
      Provider<SwapStreamEventMapper> swapStreamEventMapperProvider) {
    this.zpiTrxBuilderV2ApiProvider = zpiTrxBuilderV2ApiProvider;
    this.swapStreamEventMapperProvider = swapStreamEventMapperProvider;
  }

  @Override
  public TrxBuilderRepositoryImpl get() {
    // The API provider is resolved before the mapper provider, matching the constructor's argument
    // order. Each get() yields a new repository.
    return newInstance(zpiTrxBuilderV2ApiProvider.get(), swapStreamEventMapperProvider.get());
  }

  public static TrxBuilderRepositoryImpl_Factory create(
      Provider<ZpiTrxBuilderV2Api> zpiTrxBuilderV2ApiProvider,
      Provider<SwapStreamEventMapper> swapStreamEventMapperProvider) {
    return new TrxBuilderRepositoryImpl_Factory(zpiTrxBuilderV2ApiProvider, swapStreamEventMapperProvider);
  }

  public static TrxBuilderRepositoryImpl newInstance(ZpiTrxBuilderV2Api zpiTrxBuilderV2Api,
      SwapStreamEventMapper swapStreamEventMapper) {
    return new TrxBuilderRepositoryImpl(zpiTrxBuilderV2Api, swapStreamEventMapper);
  }
}

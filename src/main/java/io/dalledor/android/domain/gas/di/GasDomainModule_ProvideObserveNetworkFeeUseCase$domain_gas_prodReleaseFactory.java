/*
 * Supplies the ObserveNetworkFeeUseCase. On each get(), it resolves the GasUseCases object from
 * its provider and passes it to GasDomainModule, which returns the use case after a non-null
 * check.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideObserveNetworkFeeUseCase$domain_gas_prodReleaseFactory implements Factory<GasUseCases.ObserveNetworkFeeUseCase> {
  private final GasDomainModule module;

  /**
   * This provides the whole GasUseCases object, not a single use case. The module method receives
   * that entire object.
   */
  private final Provider<GasUseCases> gasUseCasesProvider;

  public GasDomainModule_ProvideObserveNetworkFeeUseCase$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<GasUseCases> gasUseCasesProvider) {
    this.module = module;
    this.gasUseCasesProvider = gasUseCasesProvider;
  }

  @Override
  public GasUseCases.ObserveNetworkFeeUseCase get() {
    // The GasUseCases provider is called on every get(), before the module method runs.
    return provideObserveNetworkFeeUseCase$domain_gas_prodRelease(module, gasUseCasesProvider.get());
  }

  public static GasDomainModule_ProvideObserveNetworkFeeUseCase$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<GasUseCases> gasUseCasesProvider) {
    return new GasDomainModule_ProvideObserveNetworkFeeUseCase$domain_gas_prodReleaseFactory(module, gasUseCasesProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null return fails here with
   * a NullPointerException rather than later in a consumer.
   */
  public static GasUseCases.ObserveNetworkFeeUseCase provideObserveNetworkFeeUseCase$domain_gas_prodRelease(
      GasDomainModule instance, GasUseCases gasUseCases) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveNetworkFeeUseCase$domain_gas_prodRelease(gasUseCases));
  }
}

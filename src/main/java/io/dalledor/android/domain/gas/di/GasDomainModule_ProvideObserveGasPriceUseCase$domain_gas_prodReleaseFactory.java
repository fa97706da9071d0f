/*
 * Supplies the ObserveSelectedGasPriceUseCase by handing an InteractiveRepository to the matching
 * GasDomainModule method and returning what it builds after a non-null check.
 */
package io.dalledor.android.domain.gas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideObserveGasPriceUseCase$domain_gas_prodReleaseFactory implements Factory<GasUseCases.ObserveSelectedGasPriceUseCase> {
  private final GasDomainModule module;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GasDomainModule_ProvideObserveGasPriceUseCase$domain_gas_prodReleaseFactory(
      GasDomainModule module, Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.module = module;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GasUseCases.ObserveSelectedGasPriceUseCase get() {
    // Nothing is cached here: every get() asks the repository provider and calls the module again,
    // so whether one use case is shared depends on how this factory is held by its caller.
    return provideObserveGasPriceUseCase$domain_gas_prodRelease(module, interactiveRepositoryProvider.get());
  }

  public static GasDomainModule_ProvideObserveGasPriceUseCase$domain_gas_prodReleaseFactory create(
      GasDomainModule module, Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new GasDomainModule_ProvideObserveGasPriceUseCase$domain_gas_prodReleaseFactory(module, interactiveRepositoryProvider);
  }

  /**
   * This is static so the use case can be built from a repository that is already resolved,
   * without creating a factory. A null from the module raises a NullPointerException.
   */
  public static GasUseCases.ObserveSelectedGasPriceUseCase provideObserveGasPriceUseCase$domain_gas_prodRelease(
      GasDomainModule instance, InteractiveRepository interactiveRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveGasPriceUseCase$domain_gas_prodRelease(interactiveRepository));
  }
}

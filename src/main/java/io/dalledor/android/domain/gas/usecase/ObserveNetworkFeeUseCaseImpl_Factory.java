/*
 * Dagger factory for ObserveNetworkFeeUseCaseImpl, whose single dependency is the whole
 * GasUseCases holder.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveNetworkFeeUseCaseImpl_Factory implements Factory<ObserveNetworkFeeUseCaseImpl> {
  private final Provider<GasUseCases> gasUseCasesProvider;

  public ObserveNetworkFeeUseCaseImpl_Factory(Provider<GasUseCases> gasUseCasesProvider) {
    this.gasUseCasesProvider = gasUseCasesProvider;
  }

  @Override
  public ObserveNetworkFeeUseCaseImpl get() {
    // Each call fetches a GasUseCases and wraps it in a new use case. GasUseCases_Factory delivers
    // its members as Lazy values, so none of them is constructed here.
    return newInstance(gasUseCasesProvider.get());
  }

  public static ObserveNetworkFeeUseCaseImpl_Factory create(
      Provider<GasUseCases> gasUseCasesProvider) {
    return new ObserveNetworkFeeUseCaseImpl_Factory(gasUseCasesProvider);
  }

  public static ObserveNetworkFeeUseCaseImpl newInstance(GasUseCases gasUseCases) {
    return new ObserveNetworkFeeUseCaseImpl(gasUseCases);
  }
}

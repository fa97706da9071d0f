/*
 * Supplies GetAddressPositionWithHighestBalanceUseCaseImpl objects through Dagger's Factory
 * interface. Each one is built around an InteractiveRepository taken from the stored provider when
 * get() runs. The static create() and newInstance() give two entry points: one from a provider and
 * one from a repository that is already resolved.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAddressPositionWithHighestBalanceUseCaseImpl_Factory implements Factory<GetAddressPositionWithHighestBalanceUseCaseImpl> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GetAddressPositionWithHighestBalanceUseCaseImpl_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GetAddressPositionWithHighestBalanceUseCaseImpl get() {
    // The repository is resolved on each call, so every get() builds a new use case.
    return newInstance(interactiveRepositoryProvider.get());
  }

  public static GetAddressPositionWithHighestBalanceUseCaseImpl_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new GetAddressPositionWithHighestBalanceUseCaseImpl_Factory(interactiveRepositoryProvider);
  }

  public static GetAddressPositionWithHighestBalanceUseCaseImpl newInstance(
      InteractiveRepository interactiveRepository) {
    return new GetAddressPositionWithHighestBalanceUseCaseImpl(interactiveRepository);
  }
}

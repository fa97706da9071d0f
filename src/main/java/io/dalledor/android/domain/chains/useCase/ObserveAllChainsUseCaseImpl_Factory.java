/*
 * Supplies ObserveAllChainsUseCaseImpl to Dagger. get() pulls an ObserveChainBalancesUseCase from
 * the stored provider and hands it to newInstance, which calls the constructor, so each get()
 * returns a fresh object.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveAllChainsUseCaseImpl_Factory implements Factory<ObserveAllChainsUseCaseImpl> {
  private final Provider<ObserveChainBalancesUseCase> observeChainBalancesUseCaseProvider;

  public ObserveAllChainsUseCaseImpl_Factory(
      Provider<ObserveChainBalancesUseCase> observeChainBalancesUseCaseProvider) {
    this.observeChainBalancesUseCaseProvider = observeChainBalancesUseCaseProvider;
  }

  @Override
  public ObserveAllChainsUseCaseImpl get() {
    return newInstance(observeChainBalancesUseCaseProvider.get());
  }

  public static ObserveAllChainsUseCaseImpl_Factory create(
      Provider<ObserveChainBalancesUseCase> observeChainBalancesUseCaseProvider) {
    return new ObserveAllChainsUseCaseImpl_Factory(observeChainBalancesUseCaseProvider);
  }

  /**
   * Constructs directly from an already resolved dependency; get() routes through here, so both
   * paths build the object the same way.
   */
  public static ObserveAllChainsUseCaseImpl newInstance(
      ObserveChainBalancesUseCase observeChainBalancesUseCase) {
    return new ObserveAllChainsUseCaseImpl(observeChainBalancesUseCase);
  }
}

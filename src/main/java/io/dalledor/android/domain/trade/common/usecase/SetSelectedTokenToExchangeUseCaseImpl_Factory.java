/*
 * Supplies SetSelectedTokenToExchangeUseCaseImpl instances to Dagger, resolving the single
 * InteractiveRepository from the stored provider on each get() call and passing it to newInstance.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

public final class SetSelectedTokenToExchangeUseCaseImpl_Factory
    implements Factory<SetSelectedTokenToExchangeUseCaseImpl> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public SetSelectedTokenToExchangeUseCaseImpl_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  /**
   * Nothing is cached here: two get() calls build two use-case objects, and whether they share a
   * repository depends only on what the provider returns.
   */
  @Override
  public SetSelectedTokenToExchangeUseCaseImpl get() {
    return newInstance(interactiveRepositoryProvider.get());
  }

  public static SetSelectedTokenToExchangeUseCaseImpl_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new SetSelectedTokenToExchangeUseCaseImpl_Factory(interactiveRepositoryProvider);
  }

  public static SetSelectedTokenToExchangeUseCaseImpl newInstance(
      InteractiveRepository interactiveRepository) {
    return new SetSelectedTokenToExchangeUseCaseImpl(interactiveRepository);
  }
}

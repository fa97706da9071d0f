/*
 * Builds a GasPriceFromTransactionMapper by calling its constructor with an InteractiveRepository
 * taken from the provider. No module method is involved.
 */
package io.dalledor.android.domain.gas.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

public final class GasPriceFromTransactionMapper_Factory implements Factory<GasPriceFromTransactionMapper> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GasPriceFromTransactionMapper_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GasPriceFromTransactionMapper get() {
    // Every get() creates a new mapper and pulls the repository from its provider again.
    return newInstance(interactiveRepositoryProvider.get());
  }

  public static GasPriceFromTransactionMapper_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new GasPriceFromTransactionMapper_Factory(interactiveRepositoryProvider);
  }

  /**
   * There is no null check, unlike the module-backed factories, because a constructor call cannot
   * return null.
   */
  public static GasPriceFromTransactionMapper newInstance(
      InteractiveRepository interactiveRepository) {
    return new GasPriceFromTransactionMapper(interactiveRepository);
  }
}

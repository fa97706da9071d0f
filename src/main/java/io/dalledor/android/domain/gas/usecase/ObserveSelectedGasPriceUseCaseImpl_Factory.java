/*
 * Builds ObserveSelectedGasPriceUseCaseImpl objects for Dagger. It takes an InteractiveRepository
 * from a stored Provider and passes it to the constructor. The factory from create is held and its
 * get is called whenever the use case is needed. newInstance does the same construction for
 * callers that already hold a repository.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveSelectedGasPriceUseCaseImpl_Factory implements Factory<ObserveSelectedGasPriceUseCaseImpl> {
  // Resolved on each get call, not when the factory is built, so the repository is only looked up
  // when a use case is actually made.
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public ObserveSelectedGasPriceUseCaseImpl_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public ObserveSelectedGasPriceUseCaseImpl get() {
    return newInstance(interactiveRepositoryProvider.get());
  }

  public static ObserveSelectedGasPriceUseCaseImpl_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new ObserveSelectedGasPriceUseCaseImpl_Factory(interactiveRepositoryProvider);
  }

  public static ObserveSelectedGasPriceUseCaseImpl newInstance(
      InteractiveRepository interactiveRepository) {
    return new ObserveSelectedGasPriceUseCaseImpl(interactiveRepository);
  }
}

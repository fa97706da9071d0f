/*
 * Dagger factory that creates IsTokenAddedToFavouritesUseCaseImpl from an ExploreRepository taken
 * from its Provider at get() time. Each get() returns a distinct use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.ExploreRepository;

import javax.inject.Provider;

public final class IsTokenAddedToFavouritesUseCaseImpl_Factory implements Factory<IsTokenAddedToFavouritesUseCaseImpl> {
  /**
   * Unresolved until get(), so creating the factory does not require the repository.
   */
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public IsTokenAddedToFavouritesUseCaseImpl_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public IsTokenAddedToFavouritesUseCaseImpl get() {
    // Delegates to newInstance so both creation paths share one constructor call.
    return newInstance(exploreRepositoryProvider.get());
  }

  public static IsTokenAddedToFavouritesUseCaseImpl_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new IsTokenAddedToFavouritesUseCaseImpl_Factory(exploreRepositoryProvider);
  }

  public static IsTokenAddedToFavouritesUseCaseImpl newInstance(
      ExploreRepository exploreRepository) {
    // Static path for callers that already hold an ExploreRepository.
    return new IsTokenAddedToFavouritesUseCaseImpl(exploreRepository);
  }
}

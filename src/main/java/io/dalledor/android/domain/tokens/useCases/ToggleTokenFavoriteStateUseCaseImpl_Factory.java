/*
 * Builds ToggleTokenFavoriteStateUseCaseImpl objects for dependency injection, each from an
 * ExploreRepository it takes from the stored provider; the provider is consulted only when get()
 * runs, not when the factory is created.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.ExploreRepository;

import javax.inject.Provider;

public final class ToggleTokenFavoriteStateUseCaseImpl_Factory implements Factory<ToggleTokenFavoriteStateUseCaseImpl> {
  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public ToggleTokenFavoriteStateUseCaseImpl_Factory(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public ToggleTokenFavoriteStateUseCaseImpl get() {
    // Every call asks the provider again and constructs a new use case, so any sharing of the
    // repository depends on how that provider is bound.
    return newInstance(exploreRepositoryProvider.get());
  }

  public static ToggleTokenFavoriteStateUseCaseImpl_Factory create(
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new ToggleTokenFavoriteStateUseCaseImpl_Factory(exploreRepositoryProvider);
  }

  public static ToggleTokenFavoriteStateUseCaseImpl newInstance(
      ExploreRepository exploreRepository) {
    return new ToggleTokenFavoriteStateUseCaseImpl(exploreRepository);
  }
}

/*
 * Constructs GetFavouriteTokensUseCaseImpl around an ExploreRepository taken from its provider,
 * with newInstance for callers that already hold one.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.ExploreRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFavouriteTokensUseCaseImpl_Factory implements Factory<GetFavouriteTokensUseCaseImpl> {
  private final Provider<ExploreRepository> repositoryProvider;

  public GetFavouriteTokensUseCaseImpl_Factory(Provider<ExploreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches the repository again and builds a new use case; any caching must come from
  // whoever wraps this factory.
  @Override
  public GetFavouriteTokensUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFavouriteTokensUseCaseImpl_Factory create(
      Provider<ExploreRepository> repositoryProvider) {
    return new GetFavouriteTokensUseCaseImpl_Factory(repositoryProvider);
  }

  // Only forwards the given repository to the constructor.
  public static GetFavouriteTokensUseCaseImpl newInstance(ExploreRepository repository) {
    return new GetFavouriteTokensUseCaseImpl(repository);
  }
}

/*
 * Builds GetSelectedSearchEngineUseCaseImpl for Dagger. It holds a BrowserRepository provider,
 * asks it for a repository on each get(), and passes the result through newInstance to the
 * constructor.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.repository.BrowserRepository;

import javax.inject.Provider;

public final class GetSelectedSearchEngineUseCaseImpl_Factory implements Factory<GetSelectedSearchEngineUseCaseImpl> {
  private final Provider<BrowserRepository> browserRepositoryProvider;

  public GetSelectedSearchEngineUseCaseImpl_Factory(
      Provider<BrowserRepository> browserRepositoryProvider) {
    this.browserRepositoryProvider = browserRepositoryProvider;
  }

  @Override
  public GetSelectedSearchEngineUseCaseImpl get() {
    // The repository is taken from the provider at call time, and each call returns a new use case
    // around it.
    return newInstance(browserRepositoryProvider.get());
  }

  public static GetSelectedSearchEngineUseCaseImpl_Factory create(
      Provider<BrowserRepository> browserRepositoryProvider) {
    return new GetSelectedSearchEngineUseCaseImpl_Factory(browserRepositoryProvider);
  }

  /**
   * Accepts a BrowserRepository directly, skipping the provider, so the use case can be built by
   * hand.
   */
  public static GetSelectedSearchEngineUseCaseImpl newInstance(
      BrowserRepository browserRepository) {
    return new GetSelectedSearchEngineUseCaseImpl(browserRepository);
  }
}

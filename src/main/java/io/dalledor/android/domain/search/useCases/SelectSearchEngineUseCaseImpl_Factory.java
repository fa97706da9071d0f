/*
 * Builds SelectSearchEngineUseCaseImpl for Dagger. It keeps a BrowserRepository provider, resolves
 * it on each get(), and passes the repository through newInstance to the constructor.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.repository.BrowserRepository;

import javax.inject.Provider;

public final class SelectSearchEngineUseCaseImpl_Factory implements Factory<SelectSearchEngineUseCaseImpl> {
  private final Provider<BrowserRepository> browserRepositoryProvider;

  public SelectSearchEngineUseCaseImpl_Factory(
      Provider<BrowserRepository> browserRepositoryProvider) {
    this.browserRepositoryProvider = browserRepositoryProvider;
  }

  @Override
  public SelectSearchEngineUseCaseImpl get() {
    // The repository is requested at call time, not at factory creation, and each call produces a
    // new use case.
    return newInstance(browserRepositoryProvider.get());
  }

  public static SelectSearchEngineUseCaseImpl_Factory create(
      Provider<BrowserRepository> browserRepositoryProvider) {
    return new SelectSearchEngineUseCaseImpl_Factory(browserRepositoryProvider);
  }

  public static SelectSearchEngineUseCaseImpl newInstance(BrowserRepository browserRepository) {
    return new SelectSearchEngineUseCaseImpl(browserRepository);
  }
}

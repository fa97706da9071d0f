/*
 * Constructs GetBrowserBookmarksUseCaseImpl around a BrowserBookmarkRepository taken from its
 * provider, with newInstance for callers that already hold a repository.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBrowserBookmarksUseCaseImpl_Factory implements Factory<GetBrowserBookmarksUseCaseImpl> {
  private final Provider<BrowserBookmarkRepository> repositoryProvider;

  public GetBrowserBookmarksUseCaseImpl_Factory(
      Provider<BrowserBookmarkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches the repository again and returns a new use case instance, so reuse depends
  // on how this factory is wrapped, for example by a Lazy.
  @Override
  public GetBrowserBookmarksUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBrowserBookmarksUseCaseImpl_Factory create(
      Provider<BrowserBookmarkRepository> repositoryProvider) {
    return new GetBrowserBookmarksUseCaseImpl_Factory(repositoryProvider);
  }

  // Only forwards the repository to the constructor; no provider is consulted.
  public static GetBrowserBookmarksUseCaseImpl newInstance(
      BrowserBookmarkRepository repository) {
    return new GetBrowserBookmarksUseCaseImpl(repository);
  }
}

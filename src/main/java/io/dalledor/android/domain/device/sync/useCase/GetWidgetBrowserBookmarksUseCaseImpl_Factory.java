/*
 * Constructs GetWidgetBrowserBookmarksUseCaseImpl around a BrowserBookmarkRepository from its
 * provider; it depends on the same repository type as the browser-bookmarks use case factory.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWidgetBrowserBookmarksUseCaseImpl_Factory implements Factory<GetWidgetBrowserBookmarksUseCaseImpl> {
  private final Provider<BrowserBookmarkRepository> repositoryProvider;

  public GetWidgetBrowserBookmarksUseCaseImpl_Factory(
      Provider<BrowserBookmarkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches the repository again and returns a new use case; whether two use cases share
  // one repository depends on what the provider returns.
  @Override
  public GetWidgetBrowserBookmarksUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWidgetBrowserBookmarksUseCaseImpl_Factory create(
      Provider<BrowserBookmarkRepository> repositoryProvider) {
    return new GetWidgetBrowserBookmarksUseCaseImpl_Factory(repositoryProvider);
  }

  // Only forwards the repository to the constructor, for callers that already hold one.
  public static GetWidgetBrowserBookmarksUseCaseImpl newInstance(
      BrowserBookmarkRepository repository) {
    return new GetWidgetBrowserBookmarksUseCaseImpl(repository);
  }
}

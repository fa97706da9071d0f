/*
 * Builds BrowserThumbnailUseCases around a TabThumbnailsRepository. get() resolves the repository
 * from its provider each time and builds new use cases through newInstance.
 */
package io.dalledor.android.domain.browser.multitab.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository;

import javax.inject.Provider;

public final class BrowserThumbnailUseCases_Factory implements Factory<BrowserThumbnailUseCases> {
  private final Provider<TabThumbnailsRepository> repositoryProvider;

  public BrowserThumbnailUseCases_Factory(
      Provider<TabThumbnailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrowserThumbnailUseCases get() {
    // Each call returns a new object, and the repository is shared between them only if its
    // provider caches one.
    return newInstance(repositoryProvider.get());
  }

  public static BrowserThumbnailUseCases_Factory create(
      Provider<TabThumbnailsRepository> repositoryProvider) {
    return new BrowserThumbnailUseCases_Factory(repositoryProvider);
  }

  public static BrowserThumbnailUseCases newInstance(TabThumbnailsRepository repository) {
    return new BrowserThumbnailUseCases(repository);
  }
}

/*
 * Builds a TabThumbnailsRepositoryImpl around a ThumbnailStorage. get() pulls the storage from its
 * provider on every call and wraps it in a new repository, and newInstance does the same from a
 * storage the caller has already resolved.
 */
package io.dalledor.android.domain.browser.multitab.repository;

import dagger.internal.Factory;

import io.dalledor.android.browser.engine.mozilla.thumbnails.ThumbnailStorage;

import javax.inject.Provider;

public final class TabThumbnailsRepositoryImpl_Factory implements Factory<TabThumbnailsRepositoryImpl> {
  private final Provider<ThumbnailStorage> thumbnailStorageProvider;

  public TabThumbnailsRepositoryImpl_Factory(
      Provider<ThumbnailStorage> thumbnailStorageProvider) {
    this.thumbnailStorageProvider = thumbnailStorageProvider;
  }

  @Override
  public TabThumbnailsRepositoryImpl get() {
    // Two get() calls return two repository objects, which share one ThumbnailStorage only if its
    // provider caches it.
    return newInstance(thumbnailStorageProvider.get());
  }

  public static TabThumbnailsRepositoryImpl_Factory create(
      Provider<ThumbnailStorage> thumbnailStorageProvider) {
    return new TabThumbnailsRepositoryImpl_Factory(thumbnailStorageProvider);
  }

  public static TabThumbnailsRepositoryImpl newInstance(ThumbnailStorage thumbnailStorage) {
    return new TabThumbnailsRepositoryImpl(thumbnailStorage);
  }
}

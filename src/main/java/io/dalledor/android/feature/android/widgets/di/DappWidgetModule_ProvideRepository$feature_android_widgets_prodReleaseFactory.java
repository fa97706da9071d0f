/*
 * Builds the BrowserBookmarkRepository from a legacy LocalDataSource and the Android
 * BackupManager, leaving construction to DappWidgetModule. get() resolves both providers and
 * routes them through the static method, which applies Dagger's null check to the module's return
 * value. This repository type is the input the bookmarks interactor factory in this package takes.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.app.backup.BackupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;
import io.dalledor.android.data.local.legacy.LocalDataSource;

import javax.inject.Provider;

public final class DappWidgetModule_ProvideRepository$feature_android_widgets_prodReleaseFactory implements Factory<BrowserBookmarkRepository> {
  private final DappWidgetModule module;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<BackupManager> backupManagerProvider;

  public DappWidgetModule_ProvideRepository$feature_android_widgets_prodReleaseFactory(
      DappWidgetModule module, Provider<LocalDataSource> localDataSourceProvider,
      Provider<BackupManager> backupManagerProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  public static DappWidgetModule_ProvideRepository$feature_android_widgets_prodReleaseFactory create(
      DappWidgetModule module, Provider<LocalDataSource> localDataSourceProvider,
      Provider<BackupManager> backupManagerProvider) {
    return new DappWidgetModule_ProvideRepository$feature_android_widgets_prodReleaseFactory(module, localDataSourceProvider, backupManagerProvider);
  }

  /**
   * A null repository from the module raises NullPointerException here rather than causing a later
   * failure inside the interactor that uses it.
   */
  public static BrowserBookmarkRepository provideRepository$feature_android_widgets_prodRelease(
      DappWidgetModule instance, LocalDataSource localDataSource, BackupManager backupManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$feature_android_widgets_prodRelease(localDataSource, backupManager));
  }

  @Override
  public BrowserBookmarkRepository get() {
    // The local data source is resolved before the backup manager. Both are requested again on
    // every call, since this class holds no instance.
    return provideRepository$feature_android_widgets_prodRelease(module, localDataSourceProvider.get(), backupManagerProvider.get());
  }
}

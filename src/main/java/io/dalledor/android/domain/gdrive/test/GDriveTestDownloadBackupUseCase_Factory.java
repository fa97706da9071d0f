/*
 * Builds GDriveTestDownloadBackupUseCase objects for Dagger around a single
 * DownloadGDriveBackupUseCase taken from a Provider. create wraps the provider in a factory, get
 * resolves it and hands it to newInstance, and newInstance only calls the constructor.
 */
package io.dalledor.android.domain.gdrive.test;

import dagger.internal.Factory;

import io.dalledor.android.domain.gdrive.useCases.DownloadGDriveBackupUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class GDriveTestDownloadBackupUseCase_Factory implements Factory<GDriveTestDownloadBackupUseCase> {
  private final Provider<DownloadGDriveBackupUseCase> downloadGDriveBackupUseCaseProvider;

  public GDriveTestDownloadBackupUseCase_Factory(
      Provider<DownloadGDriveBackupUseCase> downloadGDriveBackupUseCaseProvider) {
    this.downloadGDriveBackupUseCaseProvider = downloadGDriveBackupUseCaseProvider;
  }

  // There is no caching: two get calls give two distinct use case objects. They may still share
  // one download use case if that use case's binding is scoped.
  @Override
  public GDriveTestDownloadBackupUseCase get() {
    return newInstance(downloadGDriveBackupUseCaseProvider.get());
  }

  public static GDriveTestDownloadBackupUseCase_Factory create(
      Provider<DownloadGDriveBackupUseCase> downloadGDriveBackupUseCaseProvider) {
    return new GDriveTestDownloadBackupUseCase_Factory(downloadGDriveBackupUseCaseProvider);
  }

  public static GDriveTestDownloadBackupUseCase newInstance(
      DownloadGDriveBackupUseCase downloadGDriveBackupUseCase) {
    return new GDriveTestDownloadBackupUseCase(downloadGDriveBackupUseCase);
  }
}

/*
 * Builds GetGDriveBackupsUseCase objects for Dagger from a GetGDriveServiceInteractor and a
 * GDriveRepository, the same pair of dependencies that DownloadGDriveBackupUseCase takes. get
 * resolves both providers in that order and hands them to newInstance.
 */
package io.dalledor.android.domain.gdrive.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.gdrive.repository.GDriveRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class GetGDriveBackupsUseCase_Factory implements Factory<GetGDriveBackupsUseCase> {
  // GetGDriveServiceInteractor itself depends on a GoogleAuthInteractor and a GDriveRepository, so
  // resolving it may pull in Google auth as well.
  private final Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider;

  private final Provider<GDriveRepository> gDriveRepositoryProvider;

  public GetGDriveBackupsUseCase_Factory(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider) {
    this.getGDriveServiceInteractorProvider = getGDriveServiceInteractorProvider;
    this.gDriveRepositoryProvider = gDriveRepositoryProvider;
  }

  // Each call returns a distinct use case; the factory keeps only providers.
  @Override
  public GetGDriveBackupsUseCase get() {
    return newInstance(getGDriveServiceInteractorProvider.get(), gDriveRepositoryProvider.get());
  }

  public static GetGDriveBackupsUseCase_Factory create(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider) {
    return new GetGDriveBackupsUseCase_Factory(getGDriveServiceInteractorProvider, gDriveRepositoryProvider);
  }

  // Constructor call used by get; callers with both objects in hand can use it directly.
  public static GetGDriveBackupsUseCase newInstance(
      GetGDriveServiceInteractor getGDriveServiceInteractor, GDriveRepository gDriveRepository) {
    return new GetGDriveBackupsUseCase(getGDriveServiceInteractor, gDriveRepository);
  }
}

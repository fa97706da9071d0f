/*
 * Builds DownloadGDriveBackupUseCase objects for Dagger from a GetGDriveServiceInteractor and a
 * GDriveRepository. get resolves the two providers, service interactor first, and passes them to
 * newInstance in the constructor's order. create is the static way to wrap the two providers in a
 * factory.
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
public final class DownloadGDriveBackupUseCase_Factory implements Factory<DownloadGDriveBackupUseCase> {
  // GetGDriveServiceInteractor is itself built from a GDriveRepository (see its factory). The
  // repository may therefore reach this use case both directly and through the interactor.
  private final Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider;

  private final Provider<GDriveRepository> gDriveRepositoryProvider;

  public DownloadGDriveBackupUseCase_Factory(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider) {
    this.getGDriveServiceInteractorProvider = getGDriveServiceInteractorProvider;
    this.gDriveRepositoryProvider = gDriveRepositoryProvider;
  }

  // Returns a new use case on every call.
  @Override
  public DownloadGDriveBackupUseCase get() {
    return newInstance(getGDriveServiceInteractorProvider.get(), gDriveRepositoryProvider.get());
  }

  public static DownloadGDriveBackupUseCase_Factory create(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider) {
    return new DownloadGDriveBackupUseCase_Factory(getGDriveServiceInteractorProvider, gDriveRepositoryProvider);
  }

  public static DownloadGDriveBackupUseCase newInstance(
      GetGDriveServiceInteractor getGDriveServiceInteractor, GDriveRepository gDriveRepository) {
    return new DownloadGDriveBackupUseCase(getGDriveServiceInteractor, gDriveRepository);
  }
}

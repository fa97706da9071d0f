/*
 * Supplies GDriveTestRepositoryInteractor objects for Dagger, combining a
 * GetGDriveServiceInteractor with a GDriveRepository. The factory stores both providers and
 * resolves them only inside get. The results are passed by position to the constructor through
 * newInstance.
 */
package io.dalledor.android.domain.gdrive.test;

import dagger.internal.Factory;

import io.dalledor.android.domain.gdrive.repository.GDriveRepository;
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class GDriveTestRepositoryInteractor_Factory implements Factory<GDriveTestRepositoryInteractor> {
  // Supplies the first constructor argument and is resolved before the repository on every get.
  private final Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider;

  private final Provider<GDriveRepository> gDriveRepositoryProvider;

  public GDriveTestRepositoryInteractor_Factory(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider) {
    this.getGDriveServiceInteractorProvider = getGDriveServiceInteractorProvider;
    this.gDriveRepositoryProvider = gDriveRepositoryProvider;
  }

  // Each call yields a fresh interactor. The repository inside it is whatever the repository
  // provider returns, which may be the same object that another GDrive use case also receives.
  @Override
  public GDriveTestRepositoryInteractor get() {
    return newInstance(getGDriveServiceInteractorProvider.get(), gDriveRepositoryProvider.get());
  }

  public static GDriveTestRepositoryInteractor_Factory create(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider) {
    return new GDriveTestRepositoryInteractor_Factory(getGDriveServiceInteractorProvider, gDriveRepositoryProvider);
  }

  // Being static, it can be called without a factory or any providers.
  public static GDriveTestRepositoryInteractor newInstance(
      GetGDriveServiceInteractor getGDriveServiceInteractor, GDriveRepository gDriveRepository) {
    return new GDriveTestRepositoryInteractor(getGDriveServiceInteractor, gDriveRepository);
  }
}

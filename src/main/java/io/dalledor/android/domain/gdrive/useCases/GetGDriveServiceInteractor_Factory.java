/*
 * Builds GetGDriveServiceInteractor objects for Dagger from a GoogleAuthInteractor and a
 * GDriveRepository. get resolves the auth provider and then the repository provider and passes
 * both to newInstance. Several other factories in this package take a Provider of the type this
 * factory builds.
 */
package io.dalledor.android.domain.gdrive.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.gdrive.repository.GDriveRepository;
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class GetGDriveServiceInteractor_Factory implements Factory<GetGDriveServiceInteractor> {
  // Resolved first in get, before the repository.
  private final Provider<GoogleAuthInteractor> googleAuthInteractorProvider;

  private final Provider<GDriveRepository> gDriveRepositoryProvider;

  public GetGDriveServiceInteractor_Factory(
      Provider<GoogleAuthInteractor> googleAuthInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider) {
    this.googleAuthInteractorProvider = googleAuthInteractorProvider;
    this.gDriveRepositoryProvider = gDriveRepositoryProvider;
  }

  // Each call builds a new interactor from freshly resolved providers; no instance is held.
  @Override
  public GetGDriveServiceInteractor get() {
    return newInstance(googleAuthInteractorProvider.get(), gDriveRepositoryProvider.get());
  }

  public static GetGDriveServiceInteractor_Factory create(
      Provider<GoogleAuthInteractor> googleAuthInteractorProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider) {
    return new GetGDriveServiceInteractor_Factory(googleAuthInteractorProvider, gDriveRepositoryProvider);
  }

  // Constructor call that get relies on, and that can be used without any providers.
  public static GetGDriveServiceInteractor newInstance(
      GoogleAuthInteractor googleAuthInteractor, GDriveRepository gDriveRepository) {
    return new GetGDriveServiceInteractor(googleAuthInteractor, gDriveRepository);
  }
}

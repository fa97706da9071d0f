/*
 * Supplies GDriveTestCreateBackUpUseCase objects for Dagger, wiring in a CreateGDriveBackupUseCase
 * and a GDriveBackupExistUseCase. Both providers are stored when the factory is built and are
 * resolved only inside get. They are resolved in a fixed order, create-backup first and then
 * backup-exists, which matches the constructor's parameter order. newInstance is the construction
 * path that get uses, and it is open to callers that already hold both collaborators.
 */
package io.dalledor.android.domain.gdrive.test;

import dagger.internal.Factory;

import io.dalledor.android.domain.gdrive.useCases.CreateGDriveBackupUseCase;
import io.dalledor.android.domain.gdrive.useCases.GDriveBackupExistUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class GDriveTestCreateBackUpUseCase_Factory implements Factory<GDriveTestCreateBackUpUseCase> {
  // Yields the create-backup collaborator and is read first in get.
  private final Provider<CreateGDriveBackupUseCase> createGDriveBackupUseCaseProvider;

  private final Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider;

  public GDriveTestCreateBackUpUseCase_Factory(
      Provider<CreateGDriveBackupUseCase> createGDriveBackupUseCaseProvider,
      Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider) {
    this.createGDriveBackupUseCaseProvider = createGDriveBackupUseCaseProvider;
    this.gDriveBackupExistUseCaseProvider = gDriveBackupExistUseCaseProvider;
  }

  // Every call resolves both providers afresh and builds a new object, so whether the two use
  // cases are shared depends on their own bindings.
  @Override
  public GDriveTestCreateBackUpUseCase get() {
    return newInstance(createGDriveBackupUseCaseProvider.get(), gDriveBackupExistUseCaseProvider.get());
  }

  public static GDriveTestCreateBackUpUseCase_Factory create(
      Provider<CreateGDriveBackupUseCase> createGDriveBackupUseCaseProvider,
      Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider) {
    return new GDriveTestCreateBackUpUseCase_Factory(createGDriveBackupUseCaseProvider, gDriveBackupExistUseCaseProvider);
  }

  public static GDriveTestCreateBackUpUseCase newInstance(
      CreateGDriveBackupUseCase createGDriveBackupUseCase,
      GDriveBackupExistUseCase gDriveBackupExistUseCase) {
    return new GDriveTestCreateBackUpUseCase(createGDriveBackupUseCase, gDriveBackupExistUseCase);
  }
}

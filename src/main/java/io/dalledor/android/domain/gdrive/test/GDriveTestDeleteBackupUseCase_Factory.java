/*
 * Supplies GDriveTestDeleteBackupUseCase objects for Dagger from three collaborators: a
 * GetGDriveBackupsUseCase, a GDriveBackupExistUseCase and a DeleteGDriveBackupUseCase. Each is
 * held as a Provider and resolved only when get runs. The results go to newInstance in a fixed
 * order that must match the constructor.
 */
package io.dalledor.android.domain.gdrive.test;

import dagger.internal.Factory;

import io.dalledor.android.domain.gdrive.useCases.DeleteGDriveBackupUseCase;
import io.dalledor.android.domain.gdrive.useCases.GDriveBackupExistUseCase;
import io.dalledor.android.domain.gdrive.useCases.GetGDriveBackupsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class GDriveTestDeleteBackupUseCase_Factory implements Factory<GDriveTestDeleteBackupUseCase> {
  private final Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider;

  private final Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider;

  // This field is named deleteBackupUseCaseProvider rather than after its type. The constructor,
  // create and get all take it as the third argument.
  private final Provider<DeleteGDriveBackupUseCase> deleteBackupUseCaseProvider;

  public GDriveTestDeleteBackupUseCase_Factory(
      Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider,
      Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider,
      Provider<DeleteGDriveBackupUseCase> deleteBackupUseCaseProvider) {
    this.getGDriveBackupsUseCaseProvider = getGDriveBackupsUseCaseProvider;
    this.gDriveBackupExistUseCaseProvider = gDriveBackupExistUseCaseProvider;
    this.deleteBackupUseCaseProvider = deleteBackupUseCaseProvider;
  }

  // Resolves the three providers left to right on each call. A provider that throws stops
  // construction before any later provider is touched.
  @Override
  public GDriveTestDeleteBackupUseCase get() {
    return newInstance(getGDriveBackupsUseCaseProvider.get(), gDriveBackupExistUseCaseProvider.get(), deleteBackupUseCaseProvider.get());
  }

  public static GDriveTestDeleteBackupUseCase_Factory create(
      Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider,
      Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider,
      Provider<DeleteGDriveBackupUseCase> deleteBackupUseCaseProvider) {
    return new GDriveTestDeleteBackupUseCase_Factory(getGDriveBackupsUseCaseProvider, gDriveBackupExistUseCaseProvider, deleteBackupUseCaseProvider);
  }

  // Makes the plain constructor call that get relies on. Callers with ready instances can use it
  // and skip the providers entirely.
  public static GDriveTestDeleteBackupUseCase newInstance(
      GetGDriveBackupsUseCase getGDriveBackupsUseCase,
      GDriveBackupExistUseCase gDriveBackupExistUseCase,
      DeleteGDriveBackupUseCase deleteBackupUseCase) {
    return new GDriveTestDeleteBackupUseCase(getGDriveBackupsUseCase, gDriveBackupExistUseCase, deleteBackupUseCase);
  }
}

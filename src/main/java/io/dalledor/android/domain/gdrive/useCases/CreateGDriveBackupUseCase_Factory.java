/*
 * Builds CreateGDriveBackupUseCase objects for Dagger from four collaborators: a
 * GetGDriveServiceInteractor, a WalletPrivateRepository, a GDriveRepository and an
 * AnalyticsManager. Each arrives as a Provider at construction and is resolved only in get, in
 * that same order. The resolved objects are then passed to newInstance, whose parameter order must
 * match the use case constructor. Because nothing is resolved early, building the factory does not
 * require the wallet repository or the analytics manager to exist yet.
 */
package io.dalledor.android.domain.gdrive.useCases;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.domain.gdrive.repository.GDriveRepository;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateGDriveBackupUseCase_Factory implements Factory<CreateGDriveBackupUseCase> {
  private final Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider;

  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  private final Provider<GDriveRepository> gDriveRepositoryProvider;

  // This is the last of the four providers, so a failure here happens after the other three have
  // already been resolved.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CreateGDriveBackupUseCase_Factory(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getGDriveServiceInteractorProvider = getGDriveServiceInteractorProvider;
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
    this.gDriveRepositoryProvider = gDriveRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Produces a new use case on each call; the factory holds only providers, never a built
  // instance.
  @Override
  public CreateGDriveBackupUseCase get() {
    return newInstance(getGDriveServiceInteractorProvider.get(), walletPrivateRepositoryProvider.get(), gDriveRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static CreateGDriveBackupUseCase_Factory create(
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider,
      Provider<GDriveRepository> gDriveRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CreateGDriveBackupUseCase_Factory(getGDriveServiceInteractorProvider, walletPrivateRepositoryProvider, gDriveRepositoryProvider, analyticsManagerProvider);
  }

  // Takes collaborators that are already resolved, so it never touches a Provider and does no
  // lookup of its own.
  public static CreateGDriveBackupUseCase newInstance(
      GetGDriveServiceInteractor getGDriveServiceInteractor,
      WalletPrivateRepository walletPrivateRepository, GDriveRepository gDriveRepository,
      AnalyticsManager analyticsManager) {
    return new CreateGDriveBackupUseCase(getGDriveServiceInteractor, walletPrivateRepository, gDriveRepository, analyticsManager);
  }
}

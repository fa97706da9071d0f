/*
 * Supplies the private-wallet import interactor by looking up a WalletPrivateRepository on each
 * get() and passing it to the module's companion method, which is null-checked. The presenter
 * factory for private-wallet import takes an interactor of this type.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;
import io.dalledor.android.domain.wallet.management.useCases.importing.ImportPrivateWalletInteractor;

import javax.inject.Provider;

public final class ImportPrivateWalletModule_Companion_ImpotyPrivateWalletInteractor$app_prodReleaseFactory implements Factory<ImportPrivateWalletInteractor> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public ImportPrivateWalletModule_Companion_ImpotyPrivateWalletInteractor$app_prodReleaseFactory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public ImportPrivateWalletInteractor get() {
    // The repository is fetched at call time, so its binding's scope decides whether interactors
    // share one repository instance.
    return impotyPrivateWalletInteractor$app_prodRelease(walletPrivateRepositoryProvider.get());
  }

  public static ImportPrivateWalletModule_Companion_ImpotyPrivateWalletInteractor$app_prodReleaseFactory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new ImportPrivateWalletModule_Companion_ImpotyPrivateWalletInteractor$app_prodReleaseFactory(walletPrivateRepositoryProvider);
  }

  public static ImportPrivateWalletInteractor impotyPrivateWalletInteractor$app_prodRelease(
      WalletPrivateRepository repo) {
    // Reached through Companion; a null result raises NullPointerException through the
    // precondition check, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ImportPrivateWalletModule.Companion.impotyPrivateWalletInteractor$app_prodRelease(repo));
  }
}

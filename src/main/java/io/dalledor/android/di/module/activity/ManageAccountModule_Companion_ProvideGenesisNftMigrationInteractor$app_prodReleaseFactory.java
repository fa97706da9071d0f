/*
 * Supplies a GetDalledorDnaListTokensCountUseCase by reading one AccountRepository from its
 * provider and passing it to ManageAccountModule's companion method. Nothing is resolved at
 * construction; each get() call fetches the repository and invokes the module method again. A null
 * result raises an exception instead of being returned.
 */
package io.dalledor.android.di.module.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.interactor.GetDalledorDnaListTokensCountUseCase;

import javax.inject.Provider;

/**
 * Despite the GenesisNftMigration name, this factory produces a GetDalledorDnaListTokensCountUseCase
 * built from AccountRepository.
 */
public final class ManageAccountModule_Companion_ProvideGenesisNftMigrationInteractor$app_prodReleaseFactory implements Factory<GetDalledorDnaListTokensCountUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ManageAccountModule_Companion_ProvideGenesisNftMigrationInteractor$app_prodReleaseFactory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetDalledorDnaListTokensCountUseCase get() {
    // Whether the same repository object comes back each time depends on the provider's own
    // scoping, not on this class.
    return provideGenesisNftMigrationInteractor$app_prodRelease(accountRepositoryProvider.get());
  }

  public static ManageAccountModule_Companion_ProvideGenesisNftMigrationInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ManageAccountModule_Companion_ProvideGenesisNftMigrationInteractor$app_prodReleaseFactory(accountRepositoryProvider);
  }

  public static GetDalledorDnaListTokensCountUseCase provideGenesisNftMigrationInteractor$app_prodRelease(
      AccountRepository accountRepository) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ManageAccountModule.Companion.provideGenesisNftMigrationInteractor$app_prodRelease(accountRepository));
  }
}

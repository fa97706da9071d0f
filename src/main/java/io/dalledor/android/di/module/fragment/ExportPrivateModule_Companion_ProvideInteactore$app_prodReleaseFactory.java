/*
 * Supplies an ExportPrivateKeyInteractor to Dagger: get() resolves a WalletPrivateRepository and
 * an AccountRepository from their providers and passes them, in that order, to the
 * ExportPrivateModule Companion method. The result is null-checked and not cached here.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;
import io.dalledor.android.domain.wallet.management.useCases.backup.ExportPrivateKeyInteractor;

import javax.inject.Provider;

public final class ExportPrivateModule_Companion_ProvideInteactore$app_prodReleaseFactory implements Factory<ExportPrivateKeyInteractor> {
   private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;
   private final Provider<AccountRepository> accountRepositoryProvider;

   /**
    * Keeps both providers unresolved until get(), so creating the factory does not create either
    * repository.
    */
   public ExportPrivateModule_Companion_ProvideInteactore$app_prodReleaseFactory(
           Provider<WalletPrivateRepository> walletPrivateRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider
   ) {
      this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
      this.accountRepositoryProvider = accountRepositoryProvider;
   }

   @Override
   public ExportPrivateKeyInteractor get() {
      return provideInteactore$app_prodRelease(
              this.walletPrivateRepositoryProvider.get(), this.accountRepositoryProvider.get()
      );
   }

   /**
    * Static creation path for component code; it forwards the two providers in constructor order
    * without calling them.
    */
   public static ExportPrivateModule_Companion_ProvideInteactore$app_prodReleaseFactory create(
           Provider<WalletPrivateRepository> walletPrivateRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider
   ) {
      return new ExportPrivateModule_Companion_ProvideInteactore$app_prodReleaseFactory(walletPrivateRepositoryProvider, accountRepositoryProvider);
   }

   public static ExportPrivateKeyInteractor provideInteactore$app_prodRelease(
           WalletPrivateRepository walletPrivateRepository, AccountRepository accountRepository
   ) {
      // checkNotNullFromProvides throws NullPointerException if the Companion method returns null;
      // a non-null interactor passes through unchanged.
      return Preconditions.checkNotNullFromProvides(
              ExportPrivateModule.Companion.provideInteactore$app_prodRelease(walletPrivateRepository, accountRepository)
      );
   }
}

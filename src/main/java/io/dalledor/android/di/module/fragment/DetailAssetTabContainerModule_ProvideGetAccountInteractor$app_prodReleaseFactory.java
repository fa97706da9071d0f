/*
 * Supplies a GetAccountInteractor built from an AccountRepository. get() resolves the repository
 * provider and passes the repository to the static method. That method asks the
 * DetailAssetTabContainerModule singleton for the interactor and rejects null.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.actions.GetAccountInteractor;

import javax.inject.Provider;

public final class DetailAssetTabContainerModule_ProvideGetAccountInteractor$app_prodReleaseFactory implements Factory<GetAccountInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DetailAssetTabContainerModule_ProvideGetAccountInteractor$app_prodReleaseFactory(
      Provider<AccountRepository> accountRepositoryProvider) {
    // Only the provider is kept. The repository is fetched later, once per get() call.
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccountInteractor get() {
    // Each call resolves the repository again and asks the module for an interactor, so nothing is
    // reused here beyond what the repository provider's scope allows.
    return provideGetAccountInteractor$app_prodRelease(accountRepositoryProvider.get());
  }

  public static DetailAssetTabContainerModule_ProvideGetAccountInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DetailAssetTabContainerModule_ProvideGetAccountInteractor$app_prodReleaseFactory(accountRepositoryProvider);
  }

  public static GetAccountInteractor provideGetAccountInteractor$app_prodRelease(
      AccountRepository accountRepository) {
    // A null result from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DetailAssetTabContainerModule.INSTANCE.provideGetAccountInteractor$app_prodRelease(accountRepository));
  }
}

/*
 * Supplies AccountAddressSelectionInteractor instances to a Dagger graph, built from an
 * AccountRepository and a GetRecipientsInteractor. get() resolves both providers and delegates to
 * newInstance, which calls the interactor constructor.
 */
package io.dalledor.android.ui.feature.accountAddressSelection;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.interactor.GetRecipientsInteractor;

import javax.inject.Provider;

public final class AccountAddressSelectionInteractor_Factory implements Factory<AccountAddressSelectionInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GetRecipientsInteractor> getRecipientsInteractorProvider;

  public AccountAddressSelectionInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetRecipientsInteractor> getRecipientsInteractorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getRecipientsInteractorProvider = getRecipientsInteractorProvider;
  }

  @Override
  public AccountAddressSelectionInteractor get() {
    // A fresh interactor is constructed on every call. The repository and recipients interactor it
    // receives may or may not be shared, depending on how their providers are scoped.
    return newInstance(accountRepositoryProvider.get(), getRecipientsInteractorProvider.get());
  }

  public static AccountAddressSelectionInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetRecipientsInteractor> getRecipientsInteractorProvider) {
    return new AccountAddressSelectionInteractor_Factory(accountRepositoryProvider, getRecipientsInteractorProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static AccountAddressSelectionInteractor newInstance(AccountRepository accountRepository,
      GetRecipientsInteractor getRecipientsInteractor) {
    return new AccountAddressSelectionInteractor(accountRepository, getRecipientsInteractor);
  }
}

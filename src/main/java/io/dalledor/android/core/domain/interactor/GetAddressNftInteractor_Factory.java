/*
 * Supplies GetAddressNftInteractor objects to Dagger from an AccountRepository provider and an
 * AddressNftPositionRepository provider. get() reads both and passes them to newInstance, which
 * calls the constructor with the account repository first and the position repository second.
 */
package io.dalledor.android.core.domain.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.AddressNftPositionRepository;

import javax.inject.Provider;

public final class GetAddressNftInteractor_Factory implements Factory<GetAddressNftInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  public GetAddressNftInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.addressNftPositionRepositoryProvider = addressNftPositionRepositoryProvider;
  }

  @Override
  public GetAddressNftInteractor get() {
    // Each call queries both providers again and returns a new interactor.
    return newInstance(accountRepositoryProvider.get(), addressNftPositionRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory without requesting any dependency.
   */
  public static GetAddressNftInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider) {
    return new GetAddressNftInteractor_Factory(accountRepositoryProvider, addressNftPositionRepositoryProvider);
  }

  /**
   * Public and static, so an interactor can be built from ready repositories with no providers
   * involved.
   */
  public static GetAddressNftInteractor newInstance(AccountRepository accountRepository,
      AddressNftPositionRepository addressNftPositionRepository) {
    return new GetAddressNftInteractor(accountRepository, addressNftPositionRepository);
  }
}

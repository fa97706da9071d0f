/*
 * Creates GetAccountNftUseCaseImpl objects for Dagger, passing in an AddressNftPositionRepository
 * obtained from the stored provider.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AddressNftPositionRepository;

import javax.inject.Provider;

public final class GetAccountNftUseCaseImpl_Factory implements Factory<GetAccountNftUseCaseImpl> {
  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  public GetAccountNftUseCaseImpl_Factory(
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider) {
    this.addressNftPositionRepositoryProvider = addressNftPositionRepositoryProvider;
  }

  @Override
  public GetAccountNftUseCaseImpl get() {
    // The provider is queried on each call and a new use case is built each time; whether the
    // repository itself is shared depends on how the provider is bound.
    return newInstance(addressNftPositionRepositoryProvider.get());
  }

  public static GetAccountNftUseCaseImpl_Factory create(
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider) {
    return new GetAccountNftUseCaseImpl_Factory(addressNftPositionRepositoryProvider);
  }

  /**
   * Direct construction path that get() also uses; it accepts the repository already resolved.
   */
  public static GetAccountNftUseCaseImpl newInstance(
      AddressNftPositionRepository addressNftPositionRepository) {
    return new GetAccountNftUseCaseImpl(addressNftPositionRepository);
  }
}

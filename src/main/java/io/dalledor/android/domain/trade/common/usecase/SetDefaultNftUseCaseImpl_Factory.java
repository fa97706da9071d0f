/*
 * Builds SetDefaultNftUseCaseImpl objects for Dagger from three providers: the NFT position
 * repository, the interactive repository and the selected-account use case. The providers are
 * captured once, through the constructor or create, and each get() call pulls one value from each
 * provider and hands them to newInstance, which calls the use case constructor directly.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AddressNftPositionRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;

import javax.inject.Provider;

public final class SetDefaultNftUseCaseImpl_Factory implements Factory<SetDefaultNftUseCaseImpl> {
  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider;

  public SetDefaultNftUseCaseImpl_Factory(
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider) {
    this.addressNftPositionRepositoryProvider = addressNftPositionRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.getSelectedAccountUseCaseProvider = getSelectedAccountUseCaseProvider;
  }

  /**
   * Resolves all three dependencies eagerly on every call, in argument order; whether the same
   * repository objects come back each time is decided by the providers, not by this factory.
   */
  @Override
  public SetDefaultNftUseCaseImpl get() {
    return newInstance(
        addressNftPositionRepositoryProvider.get(),
        interactiveRepositoryProvider.get(),
        getSelectedAccountUseCaseProvider.get());
  }

  public static SetDefaultNftUseCaseImpl_Factory create(
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider) {
    return new SetDefaultNftUseCaseImpl_Factory(
        addressNftPositionRepositoryProvider,
        interactiveRepositoryProvider,
        getSelectedAccountUseCaseProvider);
  }

  /**
   * Takes ready instances instead of providers, so a caller that already holds the dependencies
   * can build the use case without a provider; get() delegates here, and the argument order must
   * match the SetDefaultNftUseCaseImpl constructor.
   */
  public static SetDefaultNftUseCaseImpl newInstance(
      AddressNftPositionRepository addressNftPositionRepository,
      InteractiveRepository interactiveRepository,
      AccountsUseCases.GetSelectedAccountUseCase getSelectedAccountUseCase) {
    return new SetDefaultNftUseCaseImpl(
        addressNftPositionRepository, interactiveRepository, getSelectedAccountUseCase);
  }
}

/*
 * Builds SetDefaultAccountForExclusiveMintUseCaseImpl objects from two account use cases, one that
 * fetches the accounts and one that sets the default account. Each dependency has its own stored
 * provider. get() resolves both in that order and hands them to newInstance, which invokes the
 * constructor directly. Nothing is resolved in the constructor or in create, so a misconfigured
 * provider only surfaces when get() is called.
 */
package io.dalledor.android.domain.explore.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases.GetDalledorOrConnectedAccountsUseCase;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases.SetDefaultAccountUseCase;

import javax.inject.Provider;

public final class SetDefaultAccountForExclusiveMintUseCaseImpl_Factory implements Factory<SetDefaultAccountForExclusiveMintUseCaseImpl> {
  private final Provider<GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider;

  private final Provider<SetDefaultAccountUseCase> setDefaultAccountUseCaseProvider;

  public SetDefaultAccountForExclusiveMintUseCaseImpl_Factory(
      Provider<GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<SetDefaultAccountUseCase> setDefaultAccountUseCaseProvider) {
    this.getDalledorOrConnectedAccountsUseCaseProvider = getDalledorOrConnectedAccountsUseCaseProvider;
    this.setDefaultAccountUseCaseProvider = setDefaultAccountUseCaseProvider;
  }

  @Override
  public SetDefaultAccountForExclusiveMintUseCaseImpl get() {
    // Java evaluates these calls left to right, so an exception from the first provider stops the
    // second from being called.
    return newInstance(getDalledorOrConnectedAccountsUseCaseProvider.get(), setDefaultAccountUseCaseProvider.get());
  }

  public static SetDefaultAccountForExclusiveMintUseCaseImpl_Factory create(
      Provider<GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<SetDefaultAccountUseCase> setDefaultAccountUseCaseProvider) {
    return new SetDefaultAccountForExclusiveMintUseCaseImpl_Factory(getDalledorOrConnectedAccountsUseCaseProvider, setDefaultAccountUseCaseProvider);
  }

  /**
   * Can be used without a factory when both use cases are already available.
   */
  public static SetDefaultAccountForExclusiveMintUseCaseImpl newInstance(
      GetDalledorOrConnectedAccountsUseCase getDalledorOrConnectedAccountsUseCase,
      SetDefaultAccountUseCase setDefaultAccountUseCase) {
    return new SetDefaultAccountForExclusiveMintUseCaseImpl(getDalledorOrConnectedAccountsUseCase, setDefaultAccountUseCase);
  }
}

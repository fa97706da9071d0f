/*
 * Creates SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl objects that combine an
 * account-listing use case with a browser account interactor. The factory stores one provider for
 * each. get() resolves both, the accounts use case first and the interactor second, then passes
 * them to newInstance, which calls the constructor in the same argument order. The constructor and
 * create resolve nothing, so a failing provider shows up only when get() runs.
 */
package io.dalledor.android.domain.explore.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.browser.BrowserAccountInteractor;
import io.dalledor.android.core.domain.useCase.GetMyAndProviderAccountsUseCase;

import javax.inject.Provider;

public final class SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl_Factory implements Factory<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl> {
  private final Provider<GetMyAndProviderAccountsUseCase> getMyAndProviderAccountsUseCaseProvider;

  private final Provider<BrowserAccountInteractor> browserAccountInteractorProvider;

  public SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl_Factory(
      Provider<GetMyAndProviderAccountsUseCase> getMyAndProviderAccountsUseCaseProvider,
      Provider<BrowserAccountInteractor> browserAccountInteractorProvider) {
    this.getMyAndProviderAccountsUseCaseProvider = getMyAndProviderAccountsUseCaseProvider;
    this.browserAccountInteractorProvider = browserAccountInteractorProvider;
  }

  @Override
  public SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl get() {
    // Java evaluates arguments left to right, so if the first provider throws, the interactor
    // provider is never queried and no instance is made.
    return newInstance(getMyAndProviderAccountsUseCaseProvider.get(), browserAccountInteractorProvider.get());
  }

  public static SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl_Factory create(
      Provider<GetMyAndProviderAccountsUseCase> getMyAndProviderAccountsUseCaseProvider,
      Provider<BrowserAccountInteractor> browserAccountInteractorProvider) {
    return new SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl_Factory(getMyAndProviderAccountsUseCaseProvider, browserAccountInteractorProvider);
  }

  /**
   * The parameter order must match the constructor's.
   */
  public static SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl newInstance(
      GetMyAndProviderAccountsUseCase getMyAndProviderAccountsUseCase,
      BrowserAccountInteractor browserAccountInteractor) {
    return new SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl(getMyAndProviderAccountsUseCase, browserAccountInteractor);
  }
}

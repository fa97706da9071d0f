/*
 * Builds NavigateFromDeepLinkUseCaseImpl from three providers. get() wraps the EIP681Interactor
 * provider in DoubleCheck.lazy, so that interactor is created on first use and then reused by the
 * same use case. The account-existence use case and the experiments repository are taken from
 * their providers on every get(). create returns a new factory holding the given providers, and
 * newInstance calls the constructor directly.
 */
package io.dalledor.android.domain.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;

import javax.inject.Provider;

public final class NavigateFromDeepLinkUseCaseImpl_Factory implements Factory<NavigateFromDeepLinkUseCaseImpl> {
  private final Provider<EIP681Interactor> eiP681InteractorProvider;

  /**
   * Only the nested AccountsUseCases.DoesMyOrProviderAccountExistUseCase is injected here, not the
   * enclosing AccountsUseCases.
   */
  private final Provider<AccountsUseCases.DoesMyOrProviderAccountExistUseCase> doesMyOrProviderAccountExistUseCaseProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public NavigateFromDeepLinkUseCaseImpl_Factory(Provider<EIP681Interactor> eiP681InteractorProvider,
      Provider<AccountsUseCases.DoesMyOrProviderAccountExistUseCase> doesMyOrProviderAccountExistUseCaseProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.eiP681InteractorProvider = eiP681InteractorProvider;
    this.doesMyOrProviderAccountExistUseCaseProvider = doesMyOrProviderAccountExistUseCaseProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public NavigateFromDeepLinkUseCaseImpl get() {
    // Argument order matches the constructor, with the Lazy interactor first. If the use case
    // never calls get() on that Lazy, eiP681InteractorProvider is never invoked.
    return newInstance(DoubleCheck.lazy(eiP681InteractorProvider), doesMyOrProviderAccountExistUseCaseProvider.get(), experimentsRepositoryProvider.get());
  }

  public static NavigateFromDeepLinkUseCaseImpl_Factory create(
      Provider<EIP681Interactor> eiP681InteractorProvider,
      Provider<AccountsUseCases.DoesMyOrProviderAccountExistUseCase> doesMyOrProviderAccountExistUseCaseProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new NavigateFromDeepLinkUseCaseImpl_Factory(eiP681InteractorProvider, doesMyOrProviderAccountExistUseCaseProvider, experimentsRepositoryProvider);
  }

  /**
   * Callers may pass any Lazy implementation for the interactor, for example one built with
   * DoubleCheck.lazy, along with ready objects for the other two arguments.
   */
  public static NavigateFromDeepLinkUseCaseImpl newInstance(
      Lazy<EIP681Interactor> eiP681Interactor,
      AccountsUseCases.DoesMyOrProviderAccountExistUseCase doesMyOrProviderAccountExistUseCase,
      ExperimentsRepository experimentsRepository) {
    return new NavigateFromDeepLinkUseCaseImpl(eiP681Interactor, doesMyOrProviderAccountExistUseCase, experimentsRepository);
  }
}

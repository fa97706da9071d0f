/*
 * Creates AccountAddressSelectionViewModel objects by combining three arguments supplied at call
 * time (the recipient AccountEntity, a Router and a ChainNamespace) with four injected
 * dependencies. get() takes the runtime arguments, resolves the providers and passes everything to
 * newInstance, which calls the view model constructor.
 * AccountAddressSelectionViewModel_Factory_Impl wraps this class to expose it through the view
 * model's Factory interface.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.core.accounts.models.AccountEntity;
import io.dalledor.android.core.domain.interactor.SearchAccountInteractor;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.ui.feature.accountAddressSelection.AccountAddressSelectionInteractor;
import io.dalledor.api.chain.ChainNamespace;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Does not implement Dagger's no-argument Factory, since its get requires values supplied by the
 * caller.
 */
public final class AccountAddressSelectionViewModel_Factory {
  private final Provider<SearchAccountInteractor> searchAccountInteractorProvider;

  private final Provider<AccountAddressSelectionInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  public AccountAddressSelectionViewModel_Factory(
      Provider<SearchAccountInteractor> searchAccountInteractorProvider,
      Provider<AccountAddressSelectionInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    this.searchAccountInteractorProvider = searchAccountInteractorProvider;
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
  }

  /**
   * Each call builds a new view model. The runtime arguments are passed through unchanged and come
   * first, ahead of the injected dependencies.
   */
  public AccountAddressSelectionViewModel get(AccountEntity recipient, Router router,
      ChainNamespace chainNameSpace) {
    return newInstance(recipient, router, chainNameSpace, searchAccountInteractorProvider.get(), interactorProvider.get(), errorHandlerProvider.get(), settingsUseCasesProvider.get());
  }

  public static AccountAddressSelectionViewModel_Factory create(
      Provider<SearchAccountInteractor> searchAccountInteractorProvider,
      Provider<AccountAddressSelectionInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    return new AccountAddressSelectionViewModel_Factory(searchAccountInteractorProvider, interactorProvider, errorHandlerProvider, settingsUseCasesProvider);
  }

  /**
   * Parameter order must match the view model constructor: recipient, router, chain namespace,
   * then search interactor, selection interactor, error handler and settings use cases.
   */
  public static AccountAddressSelectionViewModel newInstance(AccountEntity recipient, Router router,
      ChainNamespace chainNameSpace, SearchAccountInteractor searchAccountInteractor,
      AccountAddressSelectionInteractor interactor, ErrorHandler errorHandler,
      SettingsUseCasesProvider settingsUseCasesProvider) {
    return new AccountAddressSelectionViewModel(recipient, router, chainNameSpace, searchAccountInteractor, interactor, errorHandler, settingsUseCasesProvider);
  }
}

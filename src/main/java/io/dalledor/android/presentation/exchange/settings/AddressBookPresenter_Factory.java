/*
 * Builds AddressBookPresenter instances: five stored providers are resolved on every get() call
 * and passed positionally to newInstance, which calls the presenter constructor. Nothing is
 * cached, so each presenter gets whatever its providers return at that moment.
 */
package io.dalledor.android.presentation.exchange.settings;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.GetRecipientsInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.ui.exchange.bottom_sheets.AddressBookMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class AddressBookPresenter_Factory<V extends AddressBookMvpView> implements Factory<AddressBookPresenter<V>> {
  private final Provider<GetRecipientsInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * Stores the providers without calling any of them; dependencies are created only when get()
   * runs.
   */
  public AddressBookPresenter_Factory(Provider<GetRecipientsInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  @Override
  public AddressBookPresenter<V> get() {
    // All five providers are called eagerly here, in the constructor's parameter order. With no
    // Lazy wrapper, a provider that throws stops the presenter from being built at all.
    return newInstance(interactorProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), accountsUseCasesProvider.get());
  }

  /**
   * Static counterpart of the constructor, with V inferred at the call site.
   */
  public static <V extends AddressBookMvpView> AddressBookPresenter_Factory<V> create(
      Provider<GetRecipientsInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    return new AddressBookPresenter_Factory<V>(interactorProvider, errorHandlerProvider, resourceManagerProvider, analyticsManagerProvider, accountsUseCasesProvider);
  }

  /**
   * Lets callers that already hold the resolved dependencies create the presenter directly,
   * without going through providers.
   */
  public static <V extends AddressBookMvpView> AddressBookPresenter<V> newInstance(
      GetRecipientsInteractor interactor, ErrorHandler errorHandler,
      ResourceManager resourceManager, AnalyticsManager analyticsManager,
      AccountsUseCases accountsUseCases) {
    return new AddressBookPresenter<V>(interactor, errorHandler, resourceManager, analyticsManager, accountsUseCases);
  }
}

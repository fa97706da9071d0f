/*
 * Builds DappWidgetPresenter instances from three providers: dispatchers, the widget bookmarks
 * interactor and the use case that supplies the entry-point activity intent. get() asks each
 * provider for a value at call time and passes the results in order to newInstance, which calls
 * the presenter constructor. create() wraps a given set of providers in a new factory. Whether
 * repeated get() calls return new or shared presenters depends on the scoping the component places
 * around this factory, not on this class.
 */
package io.dalledor.android.feature.android.widgets.dapp;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.browser.WidgetBookmarksInteractor;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class DappWidgetPresenter_Factory implements Factory<DappWidgetPresenter> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<WidgetBookmarksInteractor> getBookmarksInteractorProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  public DappWidgetPresenter_Factory(Provider<AppDispatchers> dispatchersProvider,
      Provider<WidgetBookmarksInteractor> getBookmarksInteractorProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getBookmarksInteractorProvider = getBookmarksInteractorProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  @Override
  public DappWidgetPresenter get() {
    // The providers are resolved anew on every call, so this factory itself caches neither the
    // dependencies nor the presenter.
    return newInstance(dispatchersProvider.get(), getBookmarksInteractorProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get());
  }

  public static DappWidgetPresenter_Factory create(Provider<AppDispatchers> dispatchersProvider,
      Provider<WidgetBookmarksInteractor> getBookmarksInteractorProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    return new DappWidgetPresenter_Factory(dispatchersProvider, getBookmarksInteractorProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build a presenter without going
   * through any Provider.
   */
  public static DappWidgetPresenter newInstance(AppDispatchers dispatchers,
      WidgetBookmarksInteractor getBookmarksInteractor,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    return new DappWidgetPresenter(dispatchers, getBookmarksInteractor, provideEntryPointActivityIntentUseCase);
  }
}

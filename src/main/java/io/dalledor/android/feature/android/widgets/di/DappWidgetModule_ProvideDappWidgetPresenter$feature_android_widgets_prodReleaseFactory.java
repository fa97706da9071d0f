/*
 * Produces the DappWidgetPresenter by handing dispatchers, the widget bookmarks interactor and an
 * entry-point intent use case to DappWidgetModule. get() resolves the three providers and forwards
 * them through the static method, which calls the module and null-checks the result. The
 * WidgetBookmarksInteractor it needs is the type the ProvideGetAllBookmarkInteractor factory here
 * supplies. That factory in turn takes a BrowserBookmarkRepository, the type the ProvideRepository
 * factory supplies.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.browser.WidgetBookmarksInteractor;
import io.dalledor.android.feature.android.widgets.dapp.DappWidgetPresenter;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class DappWidgetModule_ProvideDappWidgetPresenter$feature_android_widgets_prodReleaseFactory implements Factory<DappWidgetPresenter> {
  private final DappWidgetModule module;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<WidgetBookmarksInteractor> widgetBookmarksInteractorProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  public DappWidgetModule_ProvideDappWidgetPresenter$feature_android_widgets_prodReleaseFactory(
      DappWidgetModule module, Provider<AppDispatchers> dispatchersProvider,
      Provider<WidgetBookmarksInteractor> widgetBookmarksInteractorProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.widgetBookmarksInteractorProvider = widgetBookmarksInteractorProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  public static DappWidgetModule_ProvideDappWidgetPresenter$feature_android_widgets_prodReleaseFactory create(
      DappWidgetModule module, Provider<AppDispatchers> dispatchersProvider,
      Provider<WidgetBookmarksInteractor> widgetBookmarksInteractorProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    return new DappWidgetModule_ProvideDappWidgetPresenter$feature_android_widgets_prodReleaseFactory(module, dispatchersProvider, widgetBookmarksInteractorProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  /**
   * Rejects a null presenter with NullPointerException. The static form lets the same construction
   * and check be reused wherever the three dependencies are already in hand.
   */
  public static DappWidgetPresenter provideDappWidgetPresenter$feature_android_widgets_prodRelease(
      DappWidgetModule instance, AppDispatchers dispatchers,
      WidgetBookmarksInteractor widgetBookmarksInteractor,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDappWidgetPresenter$feature_android_widgets_prodRelease(dispatchers, widgetBookmarksInteractor, provideEntryPointActivityIntentUseCase));
  }

  @Override
  public DappWidgetPresenter get() {
    // Resolves dispatchers, interactor and intent use case in that order on every call. No
    // presenter is retained here, so any reuse of it depends on the providers and the module, not
    // on this factory.
    return provideDappWidgetPresenter$feature_android_widgets_prodRelease(module, dispatchersProvider.get(), widgetBookmarksInteractorProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get());
  }
}

/*
 * Assembles the FavoriteTokensWidgetPresenter from five dependencies by passing them to
 * FavoriteTokensWidgetModule. They are dispatchers, a resource manager, the favorite-assets
 * interactor, a network connectivity provider and the entry-point intent use case. Dagger reaches
 * the module through get(), which resolves every provider and forwards the values to the static
 * method. That method is the only call site of the module method here and rejects a null result.
 * The dispatchers and entry-point intent use case types are the same ones the DappWidgetPresenter
 * factory takes.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.feature.android.widgets.favoriteTokens.FavoriteTokensWidgetPresenter;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class FavoriteTokensWidgetModule_ProvideFavoriteTokensWidgetPresenter$feature_android_widgets_prodReleaseFactory implements Factory<FavoriteTokensWidgetPresenter> {
  private final FavoriteTokensWidgetModule module;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix. It still wraps a
   * NetworkConnectivityProvider, so calling get() on it yields the connectivity provider itself.
   */
  private final Provider<NetworkConnectivityProvider> networkConnectivityProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  public FavoriteTokensWidgetModule_ProvideFavoriteTokensWidgetPresenter$feature_android_widgets_prodReleaseFactory(
      FavoriteTokensWidgetModule module, Provider<AppDispatchers> dispatchersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider,
      Provider<NetworkConnectivityProvider> networkConnectivityProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.favoriteAssetsInteractorProvider = favoriteAssetsInteractorProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  /**
   * Only stores its arguments; no provider is resolved until get() runs.
   */
  public static FavoriteTokensWidgetModule_ProvideFavoriteTokensWidgetPresenter$feature_android_widgets_prodReleaseFactory create(
      FavoriteTokensWidgetModule module, Provider<AppDispatchers> dispatchersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider,
      Provider<NetworkConnectivityProvider> networkConnectivityProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    return new FavoriteTokensWidgetModule_ProvideFavoriteTokensWidgetPresenter$feature_android_widgets_prodReleaseFactory(module, dispatchersProvider, resourceManagerProvider, favoriteAssetsInteractorProvider, networkConnectivityProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  /**
   * Arguments pass to the module unchanged and in the same order, and a null presenter raises
   * NullPointerException.
   */
  public static FavoriteTokensWidgetPresenter provideFavoriteTokensWidgetPresenter$feature_android_widgets_prodRelease(
      FavoriteTokensWidgetModule instance, AppDispatchers dispatchers,
      ResourceManager resourceManager, GetFavoriteAssetsInteractor favoriteAssetsInteractor,
      NetworkConnectivityProvider networkConnectivityProvider,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteTokensWidgetPresenter$feature_android_widgets_prodRelease(dispatchers, resourceManager, favoriteAssetsInteractor, networkConnectivityProvider, provideEntryPointActivityIntentUseCase));
  }

  @Override
  public FavoriteTokensWidgetPresenter get() {
    // All five providers are resolved left to right on every call, so an exception from any one
    // stops construction before the module runs. Nothing is retained between calls.
    return provideFavoriteTokensWidgetPresenter$feature_android_widgets_prodRelease(module, dispatchersProvider.get(), resourceManagerProvider.get(), favoriteAssetsInteractorProvider.get(), networkConnectivityProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get());
  }
}

/*
 * Builds FavoriteTokensWidgetPresenter objects for Dagger from five dependency providers. create
 * only wraps the providers and calls none of them. get resolves all five when it is called and
 * hands the values to newInstance, which runs the presenter constructor. newInstance can also be
 * called directly with ready objects, skipping the providers entirely.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class FavoriteTokensWidgetPresenter_Factory implements Factory<FavoriteTokensWidgetPresenter> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider;

  /**
   * Supplies the NetworkConnectivityProvider, which is passed fourth as the presenter's provider
   * argument.
   */
  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> entryPointActivityIntentUseCaseProvider;

  public FavoriteTokensWidgetPresenter_Factory(Provider<AppDispatchers> dispatchersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> entryPointActivityIntentUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.favoriteAssetsInteractorProvider = favoriteAssetsInteractorProvider;
    this.providerProvider = providerProvider;
    this.entryPointActivityIntentUseCaseProvider = entryPointActivityIntentUseCaseProvider;
  }

  @Override
  public FavoriteTokensWidgetPresenter get() {
    // Each call asks every provider for a value again, in constructor-parameter order. Whether the
    // same object comes back each time depends on how each Provider is bound, not on this factory.
    // If a provider throws, the remaining providers are not asked and no presenter is built.
    return newInstance(dispatchersProvider.get(), resourceManagerProvider.get(), favoriteAssetsInteractorProvider.get(), providerProvider.get(), entryPointActivityIntentUseCaseProvider.get());
  }

  public static FavoriteTokensWidgetPresenter_Factory create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> entryPointActivityIntentUseCaseProvider) {
    // Returns a new factory on every call. No provider is touched here, so a provider that cannot
    // yet supply its value causes no error until get runs.
    return new FavoriteTokensWidgetPresenter_Factory(dispatchersProvider, resourceManagerProvider, favoriteAssetsInteractorProvider, providerProvider, entryPointActivityIntentUseCaseProvider);
  }

  public static FavoriteTokensWidgetPresenter newInstance(AppDispatchers dispatchers,
      ResourceManager resourceManager, GetFavoriteAssetsInteractor favoriteAssetsInteractor,
      NetworkConnectivityProvider provider,
      ProvideEntryPointActivityIntentUseCase entryPointActivityIntentUseCase) {
    // Arguments go to the constructor in this exact order. Two of them have the same kind of role,
    // so swapping parameters of different types fails to compile, but the order still has to match
    // the constructor signature.
    return new FavoriteTokensWidgetPresenter(dispatchers, resourceManager, favoriteAssetsInteractor, provider, entryPointActivityIntentUseCase);
  }
}

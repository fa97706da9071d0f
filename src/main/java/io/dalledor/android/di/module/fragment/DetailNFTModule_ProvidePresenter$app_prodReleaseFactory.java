/*
 * Supplies the detail screen's DetailNftPresenter, typed to DetailNftMvpView, by resolving eleven
 * dependencies from their providers and passing them to
 * DetailNFTModule.INSTANCE.providePresenter$app_prodRelease. The component gets the factory
 * through create and calls get each time it needs a presenter. get delegates to the static
 * providePresenter$app_prodRelease, which also serves callers that already hold the dependencies.
 * One input is a GetDetailNFTInteractor, the type the interactor factory in this package produces,
 * so building a presenter requires that binding to be resolvable in the same graph.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetDetailNFTInteractor;
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.presentation.portfolio.nft.DetailNftPresenter;
import io.dalledor.android.ui.portfolio.nft.DetailNftMvpView;
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * The factory implements Factory for the parameterized type DetailNftPresenter<DetailNftMvpView>,
 * so the binding key includes the type argument. A request for a presenter with a different view
 * type would not resolve to this factory.
 */
public final class DetailNFTModule_ProvidePresenter$app_prodReleaseFactory implements Factory<DetailNftPresenter<DetailNftMvpView>> {
  private final Provider<GetDetailNFTInteractor> interactorProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This field is named after the module parameter provider, not after its type. Its value is
   * passed seventh, between the analytics manager and the NFT collection interactor.
   */
  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

  private final Provider<GetAccountInteractor> getAccountInteractorProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  /**
   * Supplies the AppAudioPlayerStateHolder, passed last as the parameter audioPlayerFlow. The
   * field, parameter and type names all differ, so match by position and type when editing.
   */
  private final Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider;

  public DetailNFTModule_ProvidePresenter$app_prodReleaseFactory(
      Provider<GetDetailNFTInteractor> interactorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider) {
    // The constructor only stores the eleven providers and calls none of them, so building the
    // factory creates no dependencies.
    this.interactorProvider = interactorProvider;
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.providerProvider = providerProvider;
    this.nftCollectionInteractorProvider = nftCollectionInteractorProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.audioPlayerFlowProvider = audioPlayerFlowProvider;
  }

  @Override
  public DetailNftPresenter<DetailNftMvpView> get() {
    // Resolves all eleven providers left to right, from the interactor to the audio player holder,
    // and builds a presenter from them. Nothing is cached here, so each call returns whatever the
    // module method produces from fresh provider results. A presenter shared across calls would
    // have to come from a scoping wrapper around this factory.
    return providePresenter$app_prodRelease(interactorProvider.get(), accountAvatarInteractorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), providerProvider.get(), nftCollectionInteractorProvider.get(), getAccountInteractorProvider.get(), getChainInfoUseCaseProvider.get(), audioPlayerFlowProvider.get());
  }

  public static DetailNFTModule_ProvidePresenter$app_prodReleaseFactory create(
      Provider<GetDetailNFTInteractor> interactorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider) {
    return new DetailNFTModule_ProvidePresenter$app_prodReleaseFactory(interactorProvider, accountAvatarInteractorProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, providerProvider, nftCollectionInteractorProvider, getAccountInteractorProvider, getChainInfoUseCaseProvider, audioPlayerFlowProvider);
  }

  /**
   * This static entry point skips the providers. Callers pass the dependencies in this exact
   * parameter order, which matches the module method it forwards to.
   */
  public static DetailNftPresenter<DetailNftMvpView> providePresenter$app_prodRelease(
      GetDetailNFTInteractor interactor, AccountAvatarInteractor accountAvatarInteractor,
      Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, NetworkConnectivityProvider provider,
      NftCollectionInteractor nftCollectionInteractor, GetAccountInteractor getAccountInteractor,
      GetChainInfoUseCase getChainInfoUseCase, AppAudioPlayerStateHolder audioPlayerFlow) {
    // checkNotNullFromProvides turns a null presenter into a NullPointerException at creation
    // time.
    return Preconditions.checkNotNullFromProvides(DetailNFTModule.INSTANCE.providePresenter$app_prodRelease(interactor, accountAvatarInteractor, router, resourceManager, errorHandler, analyticsManager, provider, nftCollectionInteractor, getAccountInteractor, getChainInfoUseCase, audioPlayerFlow));
  }
}

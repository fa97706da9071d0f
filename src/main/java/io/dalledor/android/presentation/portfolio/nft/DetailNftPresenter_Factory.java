/*
 * Builds DetailNftPresenter instances from eleven injected providers, one for each presenter
 * constructor argument. The constructor and create only store the providers, so nothing is
 * resolved while the object graph is being wired. Each get() then pulls one value from every
 * provider and passes them, in the same order, to newInstance, which calls the presenter
 * constructor. Callers that already hold the objects can call newInstance directly and skip the
 * providers. The view type V is left open and is fixed by whoever calls create or the constructor.
 */
package io.dalledor.android.presentation.portfolio.nft;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetDetailNFTInteractor;
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.ui.portfolio.nft.DetailNftMvpView;
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so this object can be passed anywhere a Provider of
 * DetailNftPresenter<V> is expected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailNftPresenter_Factory<V extends DetailNftMvpView> implements Factory<DetailNftPresenter<V>> {
  // The providers themselves are kept, not their values, so every get() asks them again. Whether
  // that yields a new or a shared object depends on the provider passed in, not on this class.
  private final Provider<GetDetailNFTInteractor> interactorProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

  private final Provider<GetAccountInteractor> getAccountInteractorProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider;

  public DetailNftPresenter_Factory(Provider<GetDetailNFTInteractor> interactorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider) {
    // The providers are stored without null checks. A null provider only fails later, when get()
    // dereferences it.
    this.interactorProvider = interactorProvider;
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkProvider = networkProvider;
    this.nftCollectionInteractorProvider = nftCollectionInteractorProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.audioPlayerFlowProvider = audioPlayerFlowProvider;
  }

  @Override
  public DetailNftPresenter<V> get() {
    // Every call builds a new presenter, and all eleven dependencies are resolved eagerly here.
    // Java evaluates arguments left to right, so the providers are queried in field order. For
    // example, if routerProvider throws, the interactor and avatar providers have already run, the
    // exception propagates and no presenter is created.
    return newInstance(interactorProvider.get(), accountAvatarInteractorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), networkProvider.get(), nftCollectionInteractorProvider.get(), getAccountInteractorProvider.get(), getChainInfoUseCaseProvider.get(), audioPlayerFlowProvider.get());
  }

  // Equivalent to the constructor, but as a static generic method it lets the compiler infer V at
  // the call site.
  public static <V extends DetailNftMvpView> DetailNftPresenter_Factory<V> create(
      Provider<GetDetailNFTInteractor> interactorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<AppAudioPlayerStateHolder> audioPlayerFlowProvider) {
    return new DetailNftPresenter_Factory<>(interactorProvider, accountAvatarInteractorProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, networkProvider, nftCollectionInteractorProvider, getAccountInteractorProvider, getChainInfoUseCaseProvider, audioPlayerFlowProvider);
  }

  // Maps each argument straight onto the presenter constructor in the same position. All eleven
  // parameter types differ, so putting a value in the wrong slot is a compile error rather than a
  // silent mix-up.
  public static <V extends DetailNftMvpView> DetailNftPresenter<V> newInstance(
      GetDetailNFTInteractor interactor, AccountAvatarInteractor accountAvatarInteractor,
      Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, NetworkConnectivityProvider networkProvider,
      NftCollectionInteractor nftCollectionInteractor, GetAccountInteractor getAccountInteractor,
      GetChainInfoUseCase getChainInfoUseCase, AppAudioPlayerStateHolder audioPlayerFlow) {
    return new DetailNftPresenter<>(interactor, accountAvatarInteractor, router, resourceManager, errorHandler, analyticsManager, networkProvider, nftCollectionInteractor, getAccountInteractor, getChainInfoUseCase, audioPlayerFlow);
  }
}

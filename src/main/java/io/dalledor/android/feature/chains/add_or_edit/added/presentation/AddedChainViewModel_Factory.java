/*
 * Builds AddedChainViewModel when one input, the ChainInfo, is known only at call time. The three
 * injected dependencies come from providers, and the chain is passed to get(chain). The class does
 * not implement a Dagger factory interface itself, so callers reach it through
 * AddedChainViewModel_Factory_Impl, which forwards create(chain) to get(chain).
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.core.domain.interactor.chain.SelectChainInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.model.ChainInfo;

import javax.inject.Provider;

public final class AddedChainViewModel_Factory {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SelectChainInteractor> interactorProvider;

  public AddedChainViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Router> routerProvider, Provider<SelectChainInteractor> interactorProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call fetches values from all three providers and puts chain first to match the
   * constructor's parameter order. The chain is not checked here, so a null goes straight to the
   * constructor.
   */
  public AddedChainViewModel get(ChainInfo chain) {
    return newInstance(chain, resourceManagerProvider.get(), routerProvider.get(), interactorProvider.get());
  }

  public static AddedChainViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> routerProvider,
      Provider<SelectChainInteractor> interactorProvider) {
    return new AddedChainViewModel_Factory(resourceManagerProvider, routerProvider, interactorProvider);
  }

  public static AddedChainViewModel newInstance(ChainInfo chain, ResourceManager resourceManager,
      Router router, SelectChainInteractor interactor) {
    return new AddedChainViewModel(chain, resourceManager, router, interactor);
  }
}

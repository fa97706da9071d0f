/*
 * Produces a GetPayTokenInteractor from TokenSelectionModule.INSTANCE. Each get() call first
 * resolves an AccountRepository, an ExploreRepository and an InteractiveRepository from their
 * providers. It wraps the GetChainInfoUseCase provider in a Lazy instead of resolving it. The
 * providers are set once in the constructor and read only by get(), and no interactor is cached
 * here.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.exchange.settings.GetPayTokenInteractor;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;

import javax.inject.Provider;

public final class TokenSelectionModule_ProvideInteractor$app_prodReleaseFactory implements Factory<GetPayTokenInteractor> {
  private final Provider<AccountRepository> baseRepositoryImplProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  /**
   * This provider is deliberately not called in get(). The interactor receives a Lazy for it, so
   * the chain-info use case is created on the Lazy's first get() and never if that is never
   * called.
   */
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  public TokenSelectionModule_ProvideInteractor$app_prodReleaseFactory(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.baseRepositoryImplProvider = baseRepositoryImplProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public GetPayTokenInteractor get() {
    // Arguments are evaluated left to right, so a throwing repository provider stops the ones
    // after it. DoubleCheck.lazy calls the wrapped provider at most once and returns that first
    // value on every later get() of the same Lazy.
    return provideInteractor$app_prodRelease(baseRepositoryImplProvider.get(), exploreRepositoryProvider.get(), interactiveRepositoryProvider.get(), DoubleCheck.lazy(getChainInfoUseCaseProvider));
  }

  public static TokenSelectionModule_ProvideInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new TokenSelectionModule_ProvideInteractor$app_prodReleaseFactory(baseRepositoryImplProvider, exploreRepositoryProvider, interactiveRepositoryProvider, getChainInfoUseCaseProvider);
  }

  public static GetPayTokenInteractor provideInteractor$app_prodRelease(
      AccountRepository baseRepositoryImpl, ExploreRepository exploreRepository,
      InteractiveRepository interactiveRepository, Lazy<GetChainInfoUseCase> getChainInfoUseCase) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(TokenSelectionModule.INSTANCE.provideInteractor$app_prodRelease(baseRepositoryImpl, exploreRepository, interactiveRepository, getChainInfoUseCase));
  }
}

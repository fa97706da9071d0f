/*
 * Builds a GetPayTokenInteractor for injection by asking three repository providers for their
 * values and passing them, with a lazily resolved GetChainInfoUseCase, to
 * provideInteractor$app_prodRelease on TokenSelectioNestednModule.INSTANCE. The four providers are
 * fixed at construction and are only read inside get(). Nothing is kept between calls, so each
 * get() asks every repository provider again and calls the module method again.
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

public final class TokenSelectioNestednModule_ProvideInteractor$app_prodReleaseFactory implements Factory<GetPayTokenInteractor> {
  private final Provider<AccountRepository> baseRepositoryImplProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  /**
   * This provider is never called by get() itself. It is wrapped in a Lazy, so the use case is
   * built only when the interactor first asks for it, and any failure in building it appears at
   * that point.
   */
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  public TokenSelectioNestednModule_ProvideInteractor$app_prodReleaseFactory(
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
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never called. DoubleCheck.lazy gives a Lazy that calls the provider at most once, on its
    // first get(), and then keeps returning that value.
    return provideInteractor$app_prodRelease(baseRepositoryImplProvider.get(), exploreRepositoryProvider.get(), interactiveRepositoryProvider.get(), DoubleCheck.lazy(getChainInfoUseCaseProvider));
  }

  public static TokenSelectioNestednModule_ProvideInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new TokenSelectioNestednModule_ProvideInteractor$app_prodReleaseFactory(baseRepositoryImplProvider, exploreRepositoryProvider, interactiveRepositoryProvider, getChainInfoUseCaseProvider);
  }

  public static GetPayTokenInteractor provideInteractor$app_prodRelease(
      AccountRepository baseRepositoryImpl, ExploreRepository exploreRepository,
      InteractiveRepository interactiveRepository, Lazy<GetChainInfoUseCase> getChainInfoUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null interactor never reaches callers.
    return Preconditions.checkNotNullFromProvides(TokenSelectioNestednModule.INSTANCE.provideInteractor$app_prodRelease(baseRepositoryImpl, exploreRepository, interactiveRepository, getChainInfoUseCase));
  }
}

/*
 * Supplies a GetAssetInteractor from three repositories: account, explore and interactive. get()
 * resolves the three providers in turn and passes them to the static method. That method delegates
 * construction to the DetailAssetTabContainerModule singleton and rejects a null result.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.GetAssetInteractor;

import javax.inject.Provider;

public final class DetailAssetTabContainerModule_ProvideInteractor$app_prodReleaseFactory implements Factory<GetAssetInteractor> {
  /**
   * Holds the provider whose AccountRepository becomes the module method's first argument.
   */
  private final Provider<AccountRepository> baseRepositoryImplProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public DetailAssetTabContainerModule_ProvideInteractor$app_prodReleaseFactory(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.baseRepositoryImplProvider = baseRepositoryImplProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GetAssetInteractor get() {
    // Repositories are resolved in account, explore, interactive order on every call. Nothing is
    // cached between calls.
    return provideInteractor$app_prodRelease(baseRepositoryImplProvider.get(), exploreRepositoryProvider.get(), interactiveRepositoryProvider.get());
  }

  /**
   * Static wiring entry point that forwards the three providers to the constructor in the same
   * order.
   */
  public static DetailAssetTabContainerModule_ProvideInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new DetailAssetTabContainerModule_ProvideInteractor$app_prodReleaseFactory(baseRepositoryImplProvider, exploreRepositoryProvider, interactiveRepositoryProvider);
  }

  public static GetAssetInteractor provideInteractor$app_prodRelease(
      AccountRepository baseRepositoryImpl, ExploreRepository exploreRepository,
      InteractiveRepository interactiveRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null
    // instead of an interactor.
    return Preconditions.checkNotNullFromProvides(DetailAssetTabContainerModule.INSTANCE.provideInteractor$app_prodRelease(baseRepositoryImpl, exploreRepository, interactiveRepository));
  }
}

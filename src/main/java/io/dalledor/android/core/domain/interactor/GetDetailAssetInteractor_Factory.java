/*
 * Supplies GetDetailAssetInteractor objects to Dagger from three providers: the account, explore
 * and interactive repositories. create() and the constructor keep only the providers. get() asks
 * each one in that order and passes the three values to newInstance, which constructs the
 * interactor with the same argument order.
 */
package io.dalledor.android.core.domain.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

public final class GetDetailAssetInteractor_Factory implements Factory<GetDetailAssetInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GetDetailAssetInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GetDetailAssetInteractor get() {
    // No instance is cached, so every call yields a new interactor built from the providers'
    // current values.
    return newInstance(accountRepositoryProvider.get(), exploreRepositoryProvider.get(), interactiveRepositoryProvider.get());
  }

  public static GetDetailAssetInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    // Returns a new factory each time, storing the three providers as given.
    return new GetDetailAssetInteractor_Factory(accountRepositoryProvider, exploreRepositoryProvider, interactiveRepositoryProvider);
  }

  /**
   * Lets an interactor be built from ready repositories without providers. Keep the argument order
   * in step with the constructor.
   */
  public static GetDetailAssetInteractor newInstance(AccountRepository accountRepository,
      ExploreRepository exploreRepository, InteractiveRepository interactiveRepository) {
    return new GetDetailAssetInteractor(accountRepository, exploreRepository, interactiveRepository);
  }
}

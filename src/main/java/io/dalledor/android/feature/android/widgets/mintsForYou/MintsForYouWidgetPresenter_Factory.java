/*
 * Builds MintsForYouWidgetPresenter objects for Dagger from six dependency providers, including
 * one for MintsForYouStateStorage. create stores the providers without calling them. get resolves
 * all six at call time and passes them to newInstance, which invokes the presenter constructor in
 * a fixed argument order. Callers holding ready objects can use newInstance directly and bypass
 * the providers.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.explore.usecase.GetExploreSectionsUseCase;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class MintsForYouWidgetPresenter_Factory implements Factory<MintsForYouWidgetPresenter> {
  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Provider for the nested GetDalledorOrConnectedAccountsUseCase type, which is passed second to
   * the presenter.
   */
  private final Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider;

  private final Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider;

  /**
   * Whether presenters share one storage object depends on this provider's binding. The
   * MintsForYouStateStorage factory itself hands out a new object each time.
   */
  private final Provider<MintsForYouStateStorage> mintsForYouWidgetStorageProvider;

  /**
   * Supplies the NetworkConnectivityProvider, which is passed fifth as the presenter's provider
   * argument.
   */
  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  public MintsForYouWidgetPresenter_Factory(Provider<AppDispatchers> dispatchersProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider,
      Provider<MintsForYouStateStorage> mintsForYouWidgetStorageProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getDalledorOrConnectedAccountsUseCaseProvider = getDalledorOrConnectedAccountsUseCaseProvider;
    this.getExploreSectionsUseCaseProvider = getExploreSectionsUseCaseProvider;
    this.mintsForYouWidgetStorageProvider = mintsForYouWidgetStorageProvider;
    this.providerProvider = providerProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  @Override
  public MintsForYouWidgetPresenter get() {
    // All six providers are asked again on each call, in parameter order. If one throws, the later
    // providers are not asked and no presenter is created.
    return newInstance(dispatchersProvider.get(), getDalledorOrConnectedAccountsUseCaseProvider.get(), getExploreSectionsUseCaseProvider.get(), mintsForYouWidgetStorageProvider.get(), providerProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get());
  }

  public static MintsForYouWidgetPresenter_Factory create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider,
      Provider<MintsForYouStateStorage> mintsForYouWidgetStorageProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    // Each call returns a new factory holding these six providers. Nothing is resolved until get.
    return new MintsForYouWidgetPresenter_Factory(dispatchersProvider, getDalledorOrConnectedAccountsUseCaseProvider, getExploreSectionsUseCaseProvider, mintsForYouWidgetStorageProvider, providerProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  public static MintsForYouWidgetPresenter newInstance(AppDispatchers dispatchers,
      AccountsUseCases.GetDalledorOrConnectedAccountsUseCase getDalledorOrConnectedAccountsUseCase,
      GetExploreSectionsUseCase getExploreSectionsUseCase,
      MintsForYouStateStorage mintsForYouWidgetStorage, NetworkConnectivityProvider provider,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    // The order here must match the presenter constructor. Parameters of distinct types cannot be
    // swapped silently, but adding or reordering a dependency means updating the fields, the
    // constructor, create and both call sites.
    return new MintsForYouWidgetPresenter(dispatchers, getDalledorOrConnectedAccountsUseCase, getExploreSectionsUseCase, mintsForYouWidgetStorage, provider, provideEntryPointActivityIntentUseCase);
  }
}

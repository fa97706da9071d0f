/*
 * Builds a MintsForYouWidgetPresenter for Dagger by resolving six dependencies and passing them to
 * the module's provide method. get() pulls a value from each provider, including the
 * MintsForYouStateStorage provider. The static helper then calls the module and turns a null
 * result into a NullPointerException. This factory caches nothing, so every get() calls the module
 * again. Whether presenters share one storage object depends only on what the storage provider
 * returns.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.explore.usecase.GetExploreSectionsUseCase;
import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouStateStorage;
import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouWidgetPresenter;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class MintsForYouWidgetModule_ProvideMintsForYouWidgetPresenter$feature_android_widgets_prodReleaseFactory implements Factory<MintsForYouWidgetPresenter> {
  /**
   * Receives the provide call. The fields below hold providers rather than resolved values, so
   * they are read again each time get() runs.
   */
  private final MintsForYouWidgetModule module;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Supplies the nested AccountsUseCases.GetDalledorOrConnectedAccountsUseCase, passed to the
   * module as its second argument.
   */
  private final Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider;

  private final Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider;

  /**
   * Supplies the storage object the presenter receives; the module method takes it as its fourth
   * argument.
   */
  private final Provider<MintsForYouStateStorage> mintsForYouWidgetStorageProvider;

  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  /**
   * Keeps the providers unresolved. The parameter order here, in create and in get must match the
   * module method's parameters.
   */
  public MintsForYouWidgetModule_ProvideMintsForYouWidgetPresenter$feature_android_widgets_prodReleaseFactory(
      MintsForYouWidgetModule module, Provider<AppDispatchers> dispatchersProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider,
      Provider<MintsForYouStateStorage> mintsForYouWidgetStorageProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.getDalledorOrConnectedAccountsUseCaseProvider = getDalledorOrConnectedAccountsUseCaseProvider;
    this.getExploreSectionsUseCaseProvider = getExploreSectionsUseCaseProvider;
    this.mintsForYouWidgetStorageProvider = mintsForYouWidgetStorageProvider;
    this.providerProvider = providerProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  @Override
  public MintsForYouWidgetPresenter get() {
    // Arguments are evaluated left to right, so the dispatchers are resolved first and the
    // entry-point intent use case last. A failure in any provider stops the call before the module
    // runs.
    return provideMintsForYouWidgetPresenter$feature_android_widgets_prodRelease(module, dispatchersProvider.get(), getDalledorOrConnectedAccountsUseCaseProvider.get(), getExploreSectionsUseCaseProvider.get(), mintsForYouWidgetStorageProvider.get(), providerProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get());
  }

  /**
   * Only forwards its arguments to the constructor in the same order.
   */
  public static MintsForYouWidgetModule_ProvideMintsForYouWidgetPresenter$feature_android_widgets_prodReleaseFactory create(
      MintsForYouWidgetModule module, Provider<AppDispatchers> dispatchersProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider,
      Provider<MintsForYouStateStorage> mintsForYouWidgetStorageProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    return new MintsForYouWidgetModule_ProvideMintsForYouWidgetPresenter$feature_android_widgets_prodReleaseFactory(module, dispatchersProvider, getDalledorOrConnectedAccountsUseCaseProvider, getExploreSectionsUseCaseProvider, mintsForYouWidgetStorageProvider, providerProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  /**
   * Accepts resolved values rather than providers and passes the six of them to the module in the
   * order received.
   */
  public static MintsForYouWidgetPresenter provideMintsForYouWidgetPresenter$feature_android_widgets_prodRelease(
      MintsForYouWidgetModule instance, AppDispatchers dispatchers,
      AccountsUseCases.GetDalledorOrConnectedAccountsUseCase getDalledorOrConnectedAccountsUseCase,
      GetExploreSectionsUseCase getExploreSectionsUseCase,
      MintsForYouStateStorage mintsForYouWidgetStorage,
      NetworkConnectivityProvider networkConnectivityProvider,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    // A null return from the module throws here instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMintsForYouWidgetPresenter$feature_android_widgets_prodRelease(dispatchers, getDalledorOrConnectedAccountsUseCase, getExploreSectionsUseCase, mintsForYouWidgetStorage, networkConnectivityProvider, provideEntryPointActivityIntentUseCase));
  }
}

/*
 * Builds NFTWidgetPresenter instances for the Dagger graph from five providers. The constructor or
 * create() only stores the providers. Each get() call reads every provider once and hands the
 * values to newInstance, which calls the presenter constructor. The factory keeps no state besides
 * the five final provider references, so one factory can serve any number of get() calls, and each
 * call produces a new presenter.
 */
package io.dalledor.android.feature.android.widgets.nftwidget;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.WidgetNFTInteractor;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.android.feature.android.widgets.usecase.ProvideNFTWidgetConfigurationIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class NFTWidgetPresenter_Factory implements Factory<NFTWidgetPresenter> {
  /**
   * The provider fields are final and set once in the constructor. They are read only inside
   * get(), so no provider is asked for a value until a presenter is actually requested.
   */
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<WidgetNFTInteractor> widgetNFTInteractorProvider;

  private final Provider<NFTWidgetStateStorage> widgetStorageProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  private final Provider<ProvideNFTWidgetConfigurationIntentUseCase> provideNFTWidgetConfigurationIntentUseCaseProvider;

  public NFTWidgetPresenter_Factory(Provider<AppDispatchers> dispatchersProvider,
      Provider<WidgetNFTInteractor> widgetNFTInteractorProvider,
      Provider<NFTWidgetStateStorage> widgetStorageProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<ProvideNFTWidgetConfigurationIntentUseCase> provideNFTWidgetConfigurationIntentUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.widgetNFTInteractorProvider = widgetNFTInteractorProvider;
    this.widgetStorageProvider = widgetStorageProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
    this.provideNFTWidgetConfigurationIntentUseCaseProvider = provideNFTWidgetConfigurationIntentUseCaseProvider;
  }

  @Override
  public NFTWidgetPresenter get() {
    // Provider values are fetched in the same order as the presenter's constructor parameters.
    // Each call makes a new NFTWidgetPresenter; whether the dependencies themselves are shared
    // between presenters depends on how their providers are scoped.
    return newInstance(dispatchersProvider.get(), widgetNFTInteractorProvider.get(), widgetStorageProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get(), provideNFTWidgetConfigurationIntentUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameters, returning a new
   * factory each time.
   */
  public static NFTWidgetPresenter_Factory create(Provider<AppDispatchers> dispatchersProvider,
      Provider<WidgetNFTInteractor> widgetNFTInteractorProvider,
      Provider<NFTWidgetStateStorage> widgetStorageProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<ProvideNFTWidgetConfigurationIntentUseCase> provideNFTWidgetConfigurationIntentUseCaseProvider) {
    return new NFTWidgetPresenter_Factory(dispatchersProvider, widgetNFTInteractorProvider, widgetStorageProvider, provideEntryPointActivityIntentUseCaseProvider, provideNFTWidgetConfigurationIntentUseCaseProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, bypassing the providers
   * entirely, with the same argument order as the presenter constructor.
   */
  public static NFTWidgetPresenter newInstance(AppDispatchers dispatchers,
      WidgetNFTInteractor widgetNFTInteractor, NFTWidgetStateStorage widgetStorage,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase,
      ProvideNFTWidgetConfigurationIntentUseCase provideNFTWidgetConfigurationIntentUseCase) {
    return new NFTWidgetPresenter(dispatchers, widgetNFTInteractor, widgetStorage, provideEntryPointActivityIntentUseCase, provideNFTWidgetConfigurationIntentUseCase);
  }
}

/*
 * Produces NFTWidgetPresenter objects for Dagger from five providers and the module. Each get()
 * resolves the dispatchers, the WidgetNFTInteractor, the NFTWidgetStateStorage and both intent use
 * cases. The static helper then passes them to the module's provide method and throws a
 * NullPointerException if it returns null. The factory keeps no presenter, so every get() asks the
 * module again.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.WidgetNFTInteractor;
import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetPresenter;
import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetStateStorage;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;
import io.dalledor.android.feature.android.widgets.usecase.ProvideNFTWidgetConfigurationIntentUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class NFTWidgetModule_ProvideNFTWidgetPresenter$feature_android_widgets_prodReleaseFactory implements Factory<NFTWidgetPresenter> {
  private final NFTWidgetModule module;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Supplies the interactor passed to the module as its second argument.
   */
  private final Provider<WidgetNFTInteractor> widgetNFTInteractorProvider;

  /**
   * Supplies the state storage given to the presenter's module method as its third argument.
   */
  private final Provider<NFTWidgetStateStorage> storageProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  private final Provider<ProvideNFTWidgetConfigurationIntentUseCase> provideNFTWidgetConfigurationIntentUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(). The order must
   * stay the same as in create and in the module method.
   */
  public NFTWidgetModule_ProvideNFTWidgetPresenter$feature_android_widgets_prodReleaseFactory(
      NFTWidgetModule module, Provider<AppDispatchers> dispatchersProvider,
      Provider<WidgetNFTInteractor> widgetNFTInteractorProvider,
      Provider<NFTWidgetStateStorage> storageProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<ProvideNFTWidgetConfigurationIntentUseCase> provideNFTWidgetConfigurationIntentUseCaseProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.widgetNFTInteractorProvider = widgetNFTInteractorProvider;
    this.storageProvider = storageProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
    this.provideNFTWidgetConfigurationIntentUseCaseProvider = provideNFTWidgetConfigurationIntentUseCaseProvider;
  }

  @Override
  public NFTWidgetPresenter get() {
    // The five provider calls run left to right before the module method. A fresh set is pulled on
    // every call, and an exception from any of them means no presenter is built.
    return provideNFTWidgetPresenter$feature_android_widgets_prodRelease(module, dispatchersProvider.get(), widgetNFTInteractorProvider.get(), storageProvider.get(), provideEntryPointActivityIntentUseCaseProvider.get(), provideNFTWidgetConfigurationIntentUseCaseProvider.get());
  }

  /**
   * Only calls the constructor with the same arguments in the same order.
   */
  public static NFTWidgetModule_ProvideNFTWidgetPresenter$feature_android_widgets_prodReleaseFactory create(
      NFTWidgetModule module, Provider<AppDispatchers> dispatchersProvider,
      Provider<WidgetNFTInteractor> widgetNFTInteractorProvider,
      Provider<NFTWidgetStateStorage> storageProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<ProvideNFTWidgetConfigurationIntentUseCase> provideNFTWidgetConfigurationIntentUseCaseProvider) {
    return new NFTWidgetModule_ProvideNFTWidgetPresenter$feature_android_widgets_prodReleaseFactory(module, dispatchersProvider, widgetNFTInteractorProvider, storageProvider, provideEntryPointActivityIntentUseCaseProvider, provideNFTWidgetConfigurationIntentUseCaseProvider);
  }

  /**
   * Works on resolved values, so it can be called without any providers. It forwards them
   * unchanged to the module.
   */
  public static NFTWidgetPresenter provideNFTWidgetPresenter$feature_android_widgets_prodRelease(
      NFTWidgetModule instance, AppDispatchers dispatchers, WidgetNFTInteractor widgetNFTInteractor,
      NFTWidgetStateStorage storage,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase,
      ProvideNFTWidgetConfigurationIntentUseCase provideNFTWidgetConfigurationIntentUseCase) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNFTWidgetPresenter$feature_android_widgets_prodRelease(dispatchers, widgetNFTInteractor, storage, provideEntryPointActivityIntentUseCase, provideNFTWidgetConfigurationIntentUseCase));
  }
}

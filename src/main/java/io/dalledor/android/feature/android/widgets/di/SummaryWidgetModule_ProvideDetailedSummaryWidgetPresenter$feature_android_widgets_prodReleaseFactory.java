/*
 * Supplies a DetailedSummaryWidgetPresenter to Dagger by combining a SummaryWidgetModule with
 * seven dependency providers. Each get() call pulls one value from every provider and passes all
 * seven to the module's provide method. The static create method builds the factory from the same
 * eight arguments as the constructor. The static provide method takes ready-made values instead of
 * providers. Both paths end in the same module call, wrapped by a null check. All fields are final
 * and set once, so the factory keeps no state that changes between calls.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.SummaryWidgetPreferencesDataStore;
import io.dalledor.android.feature.android.widgets.presenters.DetailedSummaryWidgetPresenter;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;
import io.dalledor.android.feature.android.widgets.usecase.MakeAssetPositionUseCase;

import javax.inject.Provider;

public final class SummaryWidgetModule_ProvideDetailedSummaryWidgetPresenter$feature_android_widgets_prodReleaseFactory implements Factory<DetailedSummaryWidgetPresenter> {
  /**
   * Module whose provide method actually builds the presenter. The static provide method receives
   * it as its instance parameter.
   */
  private final SummaryWidgetModule module;

  /**
   * Each of the seven Provider fields is read only inside get(), with one get() per field for
   * every presenter requested, so no dependency is cached here.
   */
  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  private final Provider<TokensInteractor> tokensInteractorProvider;

  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<SummaryWidgetPreferencesDataStore> prefsProvider;

  private final Provider<SummaryWidgetUIStateStorage> storageProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MakeAssetPositionUseCase> makeAssetPositionUseCaseProvider;

  public SummaryWidgetModule_ProvideDetailedSummaryWidgetPresenter$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module, Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<SummaryWidgetPreferencesDataStore> prefsProvider,
      Provider<SummaryWidgetUIStateStorage> storageProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MakeAssetPositionUseCase> makeAssetPositionUseCaseProvider) {
    // Arguments are stored without checks. A null provider shows up only later, as a
    // NullPointerException when get() dereferences it.
    this.module = module;
    this.socketConnectivityServiceProvider = socketConnectivityServiceProvider;
    this.tokensInteractorProvider = tokensInteractorProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.storageProvider = storageProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.makeAssetPositionUseCaseProvider = makeAssetPositionUseCaseProvider;
  }

  @Override
  public DetailedSummaryWidgetPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in order, from the socket
    // connectivity service to the asset position use case, before the module runs. Whether two
    // get() calls yield the same presenter depends on the module method and on those providers,
    // not on this factory.
    return provideDetailedSummaryWidgetPresenter$feature_android_widgets_prodRelease(module, socketConnectivityServiceProvider.get(), tokensInteractorProvider.get(), providerProvider.get(), prefsProvider.get(), storageProvider.get(), resourceManagerProvider.get(), makeAssetPositionUseCaseProvider.get());
  }

  public static SummaryWidgetModule_ProvideDetailedSummaryWidgetPresenter$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module, Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<SummaryWidgetPreferencesDataStore> prefsProvider,
      Provider<SummaryWidgetUIStateStorage> storageProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MakeAssetPositionUseCase> makeAssetPositionUseCaseProvider) {
    // Equivalent to calling the constructor with the same module and providers. No value is
    // resolved until get() is called.
    return new SummaryWidgetModule_ProvideDetailedSummaryWidgetPresenter$feature_android_widgets_prodReleaseFactory(module, socketConnectivityServiceProvider, tokensInteractorProvider, providerProvider, prefsProvider, storageProvider, resourceManagerProvider, makeAssetPositionUseCaseProvider);
  }

  public static DetailedSummaryWidgetPresenter provideDetailedSummaryWidgetPresenter$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance, SocketConnectivityService socketConnectivityService,
      TokensInteractor tokensInteractor, NetworkConnectivityProvider provider,
      SummaryWidgetPreferencesDataStore prefs, SummaryWidgetUIStateStorage storage,
      ResourceManager resourceManager, MakeAssetPositionUseCase makeAssetPositionUseCase) {
    // checkNotNullFromProvides returns the module's result unchanged, and throws
    // NullPointerException if the module method returned null. So callers of get() or of this
    // method never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailedSummaryWidgetPresenter$feature_android_widgets_prodRelease(socketConnectivityService, tokensInteractor, provider, prefs, storage, resourceManager, makeAssetPositionUseCase));
  }
}

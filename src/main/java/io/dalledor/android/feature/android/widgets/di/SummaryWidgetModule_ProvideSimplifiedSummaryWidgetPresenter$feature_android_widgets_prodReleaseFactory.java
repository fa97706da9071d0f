/*
 * Supplies a SimplifiedSummaryWidgetPresenter to Dagger by combining a SummaryWidgetModule with
 * six dependency providers. get() resolves one value from each provider and hands them to the
 * module's provide method. The wiring matches the detailed presenter's factory, except that no
 * asset position use case is taken. The static create method builds the factory from the same
 * seven arguments as the constructor. The static provide method accepts already resolved values,
 * and both paths end in the same null-checked module call.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.SummaryWidgetPreferencesDataStore;
import io.dalledor.android.feature.android.widgets.presenters.SimplifiedSummaryWidgetPresenter;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;

import javax.inject.Provider;

public final class SummaryWidgetModule_ProvideSimplifiedSummaryWidgetPresenter$feature_android_widgets_prodReleaseFactory implements Factory<SimplifiedSummaryWidgetPresenter> {
  /**
   * Module whose provide method builds the presenter. The static provide method receives it as its
   * instance parameter.
   */
  private final SummaryWidgetModule module;

  /**
   * Each of the six Provider fields is queried only inside get(), once per requested presenter, so
   * nothing is cached by this factory.
   */
  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  private final Provider<TokensInteractor> tokensInteractorProvider;

  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<SummaryWidgetPreferencesDataStore> prefsProvider;

  private final Provider<SummaryWidgetUIStateStorage> storageProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public SummaryWidgetModule_ProvideSimplifiedSummaryWidgetPresenter$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module, Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<SummaryWidgetPreferencesDataStore> prefsProvider,
      Provider<SummaryWidgetUIStateStorage> storageProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // No argument is checked here. A null module or provider fails with NullPointerException only
    // when get() runs.
    this.module = module;
    this.socketConnectivityServiceProvider = socketConnectivityServiceProvider;
    this.tokensInteractorProvider = tokensInteractorProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.storageProvider = storageProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SimplifiedSummaryWidgetPresenter get() {
    // Providers are asked left to right, from the socket connectivity service to the resource
    // manager, before the module method runs. Any sharing of presenters between calls rests on the
    // module method and the providers' own scoping.
    return provideSimplifiedSummaryWidgetPresenter$feature_android_widgets_prodRelease(module, socketConnectivityServiceProvider.get(), tokensInteractorProvider.get(), providerProvider.get(), prefsProvider.get(), storageProvider.get(), resourceManagerProvider.get());
  }

  public static SummaryWidgetModule_ProvideSimplifiedSummaryWidgetPresenter$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module, Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<SummaryWidgetPreferencesDataStore> prefsProvider,
      Provider<SummaryWidgetUIStateStorage> storageProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // Same result as the constructor. Nothing is resolved until get() is called.
    return new SummaryWidgetModule_ProvideSimplifiedSummaryWidgetPresenter$feature_android_widgets_prodReleaseFactory(module, socketConnectivityServiceProvider, tokensInteractorProvider, providerProvider, prefsProvider, storageProvider, resourceManagerProvider);
  }

  public static SimplifiedSummaryWidgetPresenter provideSimplifiedSummaryWidgetPresenter$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance, SocketConnectivityService socketConnectivityService,
      TokensInteractor tokensInteractor, NetworkConnectivityProvider provider,
      SummaryWidgetPreferencesDataStore prefs, SummaryWidgetUIStateStorage storage,
      ResourceManager resourceManager) {
    // Throws NullPointerException when the module method returns null. Otherwise the presenter
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSimplifiedSummaryWidgetPresenter$feature_android_widgets_prodRelease(socketConnectivityService, tokensInteractor, provider, prefs, storage, resourceManager));
  }
}

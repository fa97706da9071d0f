/*
 * Supplies an InteractiveRepository from seven dependencies: a web3j Web3j client and a
 * ChainGasPriceDao, alongside the local, preference, remote, remote-config and address-asset
 * sources. Construction stores only the module and the providers, so no dependency is built until
 * get(). get() resolves each provider once, left to right starting with Web3j, and passes the
 * values to the static helper. The helper calls the module's method and throws
 * NullPointerException on a null result. Nothing is cached, so each get() returns whatever a new
 * module call produces.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource;
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.data.local.legacy.LocalDataSource;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.data.remote.config.RemoteConfigSource;
import io.dalledor.android.data.socket.legacy.RemoteDataSource;

import javax.inject.Provider;

import org.web3j.protocol.Web3j;

public final class BaseWidgetModule_ProvideInteractiveRepository$feature_android_widgets_prodReleaseFactory implements Factory<InteractiveRepository> {
  private final BaseWidgetModule module;

  /**
   * Web3j is obtained through a provider like the other dependencies, so this factory never sets
   * up a client itself; whatever the provider returns becomes the module method's first argument.
   */
  private final Provider<Web3j> web3jProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private final Provider<ChainGasPriceDao> chainGasPriceDaoProvider;

  private final Provider<AddressAssetsLocalDataSource> addressAssetsLocalDataSourceProvider;

  /**
   * No argument is null-checked here; a null provider only fails, with a NullPointerException,
   * once get() calls it.
   */
  public BaseWidgetModule_ProvideInteractiveRepository$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<Web3j> web3jProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<ChainGasPriceDao> chainGasPriceDaoProvider,
      Provider<AddressAssetsLocalDataSource> addressAssetsLocalDataSourceProvider) {
    this.module = module;
    this.web3jProvider = web3jProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
    this.chainGasPriceDaoProvider = chainGasPriceDaoProvider;
    this.addressAssetsLocalDataSourceProvider = addressAssetsLocalDataSourceProvider;
  }

  /**
   * Order matters for side effects and failures: Web3j is resolved first and the address-assets
   * source last. Example: an exception from the remote-config provider (fifth of seven) leaves the
   * gas-price DAO and address-assets providers unasked and skips the module call.
   */
  @Override
  public InteractiveRepository get() {
    return provideInteractiveRepository$feature_android_widgets_prodRelease(module, web3jProvider.get(), localDataSourceProvider.get(), preferencesProvider.get(), remoteDataSourceProvider.get(), remoteConfigSourceProvider.get(), chainGasPriceDaoProvider.get(), addressAssetsLocalDataSourceProvider.get());
  }

  public static BaseWidgetModule_ProvideInteractiveRepository$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<Web3j> web3jProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<ChainGasPriceDao> chainGasPriceDaoProvider,
      Provider<AddressAssetsLocalDataSource> addressAssetsLocalDataSourceProvider) {
    return new BaseWidgetModule_ProvideInteractiveRepository$feature_android_widgets_prodReleaseFactory(module, web3jProvider, localDataSourceProvider, preferencesProvider, remoteDataSourceProvider, remoteConfigSourceProvider, chainGasPriceDaoProvider, addressAssetsLocalDataSourceProvider);
  }

  /**
   * The parameter order mirrors the module method exactly. Adding a dependency means changing this
   * signature, get(), create() and the constructor together.
   */
  public static InteractiveRepository provideInteractiveRepository$feature_android_widgets_prodRelease(
      BaseWidgetModule instance, Web3j web3j, LocalDataSource localDataSource,
      UserPreferences preferences, RemoteDataSource remoteDataSource,
      RemoteConfigSource remoteConfigSource, ChainGasPriceDao chainGasPriceDao,
      AddressAssetsLocalDataSource addressAssetsLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractiveRepository$feature_android_widgets_prodRelease(web3j, localDataSource, preferences, remoteDataSource, remoteConfigSource, chainGasPriceDao, addressAssetsLocalDataSource));
  }
}

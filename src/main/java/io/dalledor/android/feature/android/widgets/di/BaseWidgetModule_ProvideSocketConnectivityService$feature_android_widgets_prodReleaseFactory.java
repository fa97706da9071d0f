/*
 * Builds the SocketConnectivityService for widgets from four socket-related collaborators: the
 * legacy RemoteDataSource plus the chain, interpret and address socket clients. It hands all four
 * to BaseWidgetModule. Dagger calls get(), which resolves each provider and routes the values
 * through the static method, the single place where the module is invoked and its result
 * null-checked. The RemoteDataSource parameter is the same type the ProvideRemoteDataSource
 * factory in this package supplies.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.data.socket.legacy.RemoteDataSource;
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient;
import io.dalledor.android.data.socket.legacy.interpret.InterpretSocketClient;
import io.dalledor.android.domain.chains.net.ChainSocketClient;

import javax.inject.Provider;

public final class BaseWidgetModule_ProvideSocketConnectivityService$feature_android_widgets_prodReleaseFactory implements Factory<SocketConnectivityService> {
  private final BaseWidgetModule module;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<ChainSocketClient> chainSocketClientProvider;

  private final Provider<InterpretSocketClient> interpretSocketClientProvider;

  private final Provider<AddressSocketClient> addressSocketClientProvider;

  public BaseWidgetModule_ProvideSocketConnectivityService$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ChainSocketClient> chainSocketClientProvider,
      Provider<InterpretSocketClient> interpretSocketClientProvider,
      Provider<AddressSocketClient> addressSocketClientProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.chainSocketClientProvider = chainSocketClientProvider;
    this.interpretSocketClientProvider = interpretSocketClientProvider;
    this.addressSocketClientProvider = addressSocketClientProvider;
  }

  /**
   * Equivalent to the constructor. It only stores the module and the four providers and resolves
   * nothing, so it is cheap to call while the object graph is being assembled.
   */
  public static BaseWidgetModule_ProvideSocketConnectivityService$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<ChainSocketClient> chainSocketClientProvider,
      Provider<InterpretSocketClient> interpretSocketClientProvider,
      Provider<AddressSocketClient> addressSocketClientProvider) {
    return new BaseWidgetModule_ProvideSocketConnectivityService$feature_android_widgets_prodReleaseFactory(module, remoteDataSourceProvider, chainSocketClientProvider, interpretSocketClientProvider, addressSocketClientProvider);
  }

  /**
   * Passes the four dependencies straight through in the module method's order and rejects a null
   * result with NullPointerException, so callers never receive a missing service.
   */
  public static SocketConnectivityService provideSocketConnectivityService$feature_android_widgets_prodRelease(
      BaseWidgetModule instance, RemoteDataSource remoteDataSource,
      ChainSocketClient chainSocketClient, InterpretSocketClient interpretSocketClient,
      AddressSocketClient addressSocketClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketConnectivityService$feature_android_widgets_prodRelease(remoteDataSource, chainSocketClient, interpretSocketClient, addressSocketClient));
  }

  @Override
  public SocketConnectivityService get() {
    // Providers are resolved left to right: data source, chain client, interpret client, then
    // address client. Any exception from one of them stops construction before the module runs,
    // and nothing is kept between calls.
    return provideSocketConnectivityService$feature_android_widgets_prodRelease(module, remoteDataSourceProvider.get(), chainSocketClientProvider.get(), interpretSocketClientProvider.get(), addressSocketClientProvider.get());
  }
}

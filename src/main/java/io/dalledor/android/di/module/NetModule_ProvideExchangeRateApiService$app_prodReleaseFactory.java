/*
 * Creates an ExchangeRateApiService from an OkHttpClient. get() takes the client from its
 * provider, passes it to NetModule, and returns the service only after checking that it is not
 * null.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.api.ExchangeRateApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideExchangeRateApiService$app_prodReleaseFactory implements Factory<ExchangeRateApiService> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideExchangeRateApiService$app_prodReleaseFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ExchangeRateApiService get() {
    // The authorization and profile services start from a Retrofit.Builder, but this one receives
    // a plain OkHttpClient. How that client becomes an API is therefore decided entirely inside
    // the module method.
    return provideExchangeRateApiService$app_prodRelease(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideExchangeRateApiService$app_prodReleaseFactory create(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideExchangeRateApiService$app_prodReleaseFactory(module, okHttpClientProvider);
  }

  public static ExchangeRateApiService provideExchangeRateApiService$app_prodRelease(
      NetModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeRateApiService$app_prodRelease(okHttpClient));
  }
}

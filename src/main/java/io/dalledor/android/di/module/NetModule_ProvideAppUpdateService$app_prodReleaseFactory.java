/*
 * Builds an AppUpdateService on request: it takes an OkHttpClient from its provider and passes it
 * to NetModule, and the client is fetched again on every get() rather than stored here.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.api.AppUpdateService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideAppUpdateService$app_prodReleaseFactory implements Factory<AppUpdateService> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideAppUpdateService$app_prodReleaseFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppUpdateService get() {
    return provideAppUpdateService$app_prodRelease(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideAppUpdateService$app_prodReleaseFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideAppUpdateService$app_prodReleaseFactory(module, okHttpClientProvider);
  }

  public static AppUpdateService provideAppUpdateService$app_prodRelease(NetModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point. Callers of get() therefore never receive null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateService$app_prodRelease(okHttpClient));
  }
}

/*
 * Provides an OkHttpClient that NetModule derives from the Application, an existing OkHttpClient
 * and a CryptoManager. Each get() resolves the three inputs through their providers in that order
 * and passes them to the module method. It returns the result only after a null check, and nothing
 * is cached between calls.
 */
package io.dalledor.android.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.model.db.CryptoManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideDnaOkHttpClient$app_prodReleaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public NetModule_ProvideDnaOkHttpClient$app_prodReleaseFactory(NetModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The okHttpClient argument is a client supplied by another binding. The module method decides
    // whether the returned client reuses it or is built from it as a new one.
    return provideDnaOkHttpClient$app_prodRelease(module, applicationProvider.get(), okHttpClientProvider.get(), cryptoManagerProvider.get());
  }

  public static NetModule_ProvideDnaOkHttpClient$app_prodReleaseFactory create(NetModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new NetModule_ProvideDnaOkHttpClient$app_prodReleaseFactory(module, applicationProvider, okHttpClientProvider, cryptoManagerProvider);
  }

  public static OkHttpClient provideDnaOkHttpClient$app_prodRelease(NetModule instance,
      Application application, OkHttpClient okHttpClient, CryptoManager cryptoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDnaOkHttpClient$app_prodRelease(application, okHttpClient, cryptoManager));
  }
}

/*
 * Supplies the okhttp3 Cache by passing the Application to NetModule, which builds the Cache from
 * it. The result is null-checked before it is returned.
 */
package io.dalledor.android.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideHttpCache$app_prodReleaseFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideHttpCache$app_prodReleaseFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The OkHttpClient factory in this package takes a Provider<Cache>. Where this is the Cache
    // wired to it, an exception thrown here propagates into that client's construction.
    return provideHttpCache$app_prodRelease(module, applicationProvider.get());
  }

  public static NetModule_ProvideHttpCache$app_prodReleaseFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideHttpCache$app_prodReleaseFactory(module, applicationProvider);
  }

  public static Cache provideHttpCache$app_prodRelease(NetModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache$app_prodRelease(application));
  }
}

/*
 * Supplies an OkHttpClient that NetModule builds from the HTTP Cache and UserPreferences. get()
 * pulls the Cache first and then the preferences from their providers. It passes both to the
 * module method and returns the client once it has passed the null check.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.prefs.UserPreferences;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClient$app_prodReleaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public NetModule_ProvideOkHttpClient$app_prodReleaseFactory(NetModule module,
      Provider<Cache> cacheProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here. Each call resolves both inputs afresh and runs the module method
    // again, so separate calls can yield separate clients.
    return provideOkHttpClient$app_prodRelease(module, cacheProvider.get(), userPreferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClient$app_prodReleaseFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new NetModule_ProvideOkHttpClient$app_prodReleaseFactory(module, cacheProvider, userPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient$app_prodRelease(NetModule instance, Cache cache,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$app_prodRelease(cache, userPreferences));
  }
}

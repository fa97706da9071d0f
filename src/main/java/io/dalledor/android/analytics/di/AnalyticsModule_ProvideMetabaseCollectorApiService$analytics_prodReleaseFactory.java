/*
 * Supplies the MetabaseEventCollectorApiService by giving AnalyticsModule an OkHttpClient. The
 * client provider is stored at construction and only queried inside get(), so the client and the
 * service are obtained anew on every call. The static method is the one place where the module is
 * invoked and its result checked.
 */
package io.dalledor.android.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.net.MetabaseEventCollectorApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideMetabaseCollectorApiService$analytics_prodReleaseFactory implements Factory<MetabaseEventCollectorApiService> {
  private final AnalyticsModule module;

  // Which OkHttpClient arrives here depends on the binding wired into this provider; the module is
  // handed whatever it returns.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AnalyticsModule_ProvideMetabaseCollectorApiService$analytics_prodReleaseFactory(
      AnalyticsModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MetabaseEventCollectorApiService get() {
    return provideMetabaseCollectorApiService$analytics_prodRelease(module, okHttpClientProvider.get());
  }

  public static AnalyticsModule_ProvideMetabaseCollectorApiService$analytics_prodReleaseFactory create(
      AnalyticsModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AnalyticsModule_ProvideMetabaseCollectorApiService$analytics_prodReleaseFactory(module, okHttpClientProvider);
  }

  public static MetabaseEventCollectorApiService provideMetabaseCollectorApiService$analytics_prodRelease(
      AnalyticsModule instance, OkHttpClient client) {
    // Rejects a null service from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideMetabaseCollectorApiService$analytics_prodRelease(client));
  }
}

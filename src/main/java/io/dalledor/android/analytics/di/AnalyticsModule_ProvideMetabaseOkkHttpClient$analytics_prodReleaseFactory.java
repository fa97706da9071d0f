/*
 * Supplies an OkHttpClient built entirely by AnalyticsModule. There are no injected inputs, so
 * get() only forwards to the module through the static method. Each call yields whatever the
 * module returns, with no caching here.
 */
package io.dalledor.android.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideMetabaseOkkHttpClient$analytics_prodReleaseFactory implements Factory<OkHttpClient> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideMetabaseOkkHttpClient$analytics_prodReleaseFactory(
      AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideMetabaseOkkHttpClient$analytics_prodRelease(module);
  }

  public static AnalyticsModule_ProvideMetabaseOkkHttpClient$analytics_prodReleaseFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvideMetabaseOkkHttpClient$analytics_prodReleaseFactory(module);
  }

  public static OkHttpClient provideMetabaseOkkHttpClient$analytics_prodRelease(
      AnalyticsModule instance) {
    // A null client from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideMetabaseOkkHttpClient$analytics_prodRelease());
  }
}

/*
 * Supplies a MixpanelAPI client by handing a Context and an AnalyticsPreference to
 * AnalyticsModule. Both providers are kept unresolved until get() runs. Each get() call then pulls
 * one value from each and asks the module for a client, without caching it. The static method does
 * the same work for callers that already hold the two values.
 */
package io.dalledor.android.analytics.di;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.data.AnalyticsPreference;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideInstanceMixpanel$analytics_prodReleaseFactory implements Factory<MixpanelAPI> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsPreference> analyticsPreferenceProvider;

  public AnalyticsModule_ProvideInstanceMixpanel$analytics_prodReleaseFactory(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsPreferenceProvider = analyticsPreferenceProvider;
  }

  @Override
  public MixpanelAPI get() {
    // Context is resolved first, then AnalyticsPreference; a failure in either provider propagates
    // out of get() before the module is called.
    return provideInstanceMixpanel$analytics_prodRelease(module, contextProvider.get(), analyticsPreferenceProvider.get());
  }

  public static AnalyticsModule_ProvideInstanceMixpanel$analytics_prodReleaseFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider) {
    return new AnalyticsModule_ProvideInstanceMixpanel$analytics_prodReleaseFactory(module, contextProvider, analyticsPreferenceProvider);
  }

  public static MixpanelAPI provideInstanceMixpanel$analytics_prodRelease(AnalyticsModule instance,
      Context context, AnalyticsPreference prefs) {
    // A null return from the module method raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideInstanceMixpanel$analytics_prodRelease(context, prefs));
  }
}

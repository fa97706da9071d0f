/*
 * Builds AdjustAnalyticsTracker from a Context. The Context provider is stored and read on each
 * get(), so every call constructs a new tracker around the Context the provider returns at that
 * moment. newInstance skips the provider for callers that already hold a Context.
 */
package io.dalledor.android.analytics.manager.trackers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdjustAnalyticsTracker_Factory implements Factory<AdjustAnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public AdjustAnalyticsTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustAnalyticsTracker get() {
    return newInstance(contextProvider.get());
  }

  public static AdjustAnalyticsTracker_Factory create(Provider<Context> contextProvider) {
    return new AdjustAnalyticsTracker_Factory(contextProvider);
  }

  public static AdjustAnalyticsTracker newInstance(Context context) {
    return new AdjustAnalyticsTracker(context);
  }
}

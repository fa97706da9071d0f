/*
 * Builds BrazeAnalyticsTracker from a Braze instance and an AnalyticsPreference. Both providers
 * are read inside get(), Braze first, and the two values go straight to the constructor, yielding
 * a new tracker per call. Unlike the module-based factory for the same type, this path takes Braze
 * itself rather than an Application.
 */
package io.dalledor.android.analytics.manager.trackers;

import com.braze.Braze;

import dagger.internal.Factory;

import io.dalledor.android.analytics.data.AnalyticsPreference;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeAnalyticsTracker_Factory implements Factory<BrazeAnalyticsTracker> {
  private final Provider<Braze> brazeProvider;

  private final Provider<AnalyticsPreference> prefsProvider;

  public BrazeAnalyticsTracker_Factory(Provider<Braze> brazeProvider,
      Provider<AnalyticsPreference> prefsProvider) {
    this.brazeProvider = brazeProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BrazeAnalyticsTracker get() {
    return newInstance(brazeProvider.get(), prefsProvider.get());
  }

  public static BrazeAnalyticsTracker_Factory create(Provider<Braze> brazeProvider,
      Provider<AnalyticsPreference> prefsProvider) {
    return new BrazeAnalyticsTracker_Factory(brazeProvider, prefsProvider);
  }

  public static BrazeAnalyticsTracker newInstance(Braze braze, AnalyticsPreference prefs) {
    return new BrazeAnalyticsTracker(braze, prefs);
  }
}

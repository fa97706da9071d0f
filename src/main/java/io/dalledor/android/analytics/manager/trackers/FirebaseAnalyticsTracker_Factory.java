/*
 * Wraps a FirebaseAnalytics instance in a new FirebaseAnalyticsTracker on every get() call. The
 * provider is held unresolved until then, so this factory can be created before any
 * FirebaseAnalytics exists. newInstance takes the instance directly.
 */
package io.dalledor.android.analytics.manager.trackers;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseAnalyticsTracker_Factory implements Factory<FirebaseAnalyticsTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsTracker_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // Each call asks the provider again, so trackers share one FirebaseAnalytics only if the
    // provider returns the same object.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsTracker_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsTracker_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsTracker newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsTracker(firebaseAnalytics);
  }
}

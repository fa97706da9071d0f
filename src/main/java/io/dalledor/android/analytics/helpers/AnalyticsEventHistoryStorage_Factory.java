/*
 * Creates AnalyticsEventHistoryStorage through its no-argument constructor. The factory holds no
 * state, so create() returns one shared factory kept in a nested holder, while get() still builds
 * a new storage on every call.
 */
package io.dalledor.android.analytics.helpers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsEventHistoryStorage_Factory implements Factory<AnalyticsEventHistoryStorage> {
  @Override
  public AnalyticsEventHistoryStorage get() {
    return newInstance();
  }

  public static AnalyticsEventHistoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventHistoryStorage newInstance() {
    return new AnalyticsEventHistoryStorage();
  }

  // The holder class is initialized on first access to INSTANCE, which creates the shared factory
  // once.
  private static final class InstanceHolder {
    private static final AnalyticsEventHistoryStorage_Factory INSTANCE = new AnalyticsEventHistoryStorage_Factory();
  }
}

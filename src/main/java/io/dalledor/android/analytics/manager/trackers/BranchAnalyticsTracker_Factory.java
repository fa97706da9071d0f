/*
 * Creates BranchAnalyticsTracker through its no-argument constructor. The factory holds no inputs,
 * so create() returns one shared factory kept in a lazily initialized holder, while get() still
 * returns a new tracker on every call.
 */
package io.dalledor.android.analytics.manager.trackers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BranchAnalyticsTracker_Factory implements Factory<BranchAnalyticsTracker> {
  @Override
  public BranchAnalyticsTracker get() {
    return newInstance();
  }

  public static BranchAnalyticsTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchAnalyticsTracker newInstance() {
    return new BranchAnalyticsTracker();
  }

  private static final class InstanceHolder {
    private static final BranchAnalyticsTracker_Factory INSTANCE = new BranchAnalyticsTracker_Factory();
  }
}

/*
 * Builds HistoryActionToAnalyticsTransactionMapper objects for Dagger. The mapper takes no
 * dependencies, so the factory keeps no state, and create hands out one shared factory.
 */
package io.dalledor.android.core.analytics.models;

import dagger.internal.Factory;

public final class HistoryActionToAnalyticsTransactionMapper_Factory implements Factory<HistoryActionToAnalyticsTransactionMapper> {
  @Override
  public HistoryActionToAnalyticsTransactionMapper get() {
    // Only the factory is shared; each get still builds a new mapper.
    return newInstance();
  }

  public static HistoryActionToAnalyticsTransactionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryActionToAnalyticsTransactionMapper newInstance() {
    return new HistoryActionToAnalyticsTransactionMapper();
  }

  /**
   * The JVM initializes this holder once, thread-safely, on first access to INSTANCE, so the
   * shared factory is created lazily without any locking.
   */
  private static final class InstanceHolder {
    private static final HistoryActionToAnalyticsTransactionMapper_Factory INSTANCE = new HistoryActionToAnalyticsTransactionMapper_Factory();
  }
}

/*
 * Supplies the AnalyticsEventHistoryStorage by calling the module's no-argument provide method on
 * each get(). A null result is turned into a NullPointerException by checkNotNullFromProvides.
 */
package io.dalledor.android.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.helpers.AnalyticsEventHistoryStorage;

public final class AnalyticsModule_ProvideAnalyticsEventHistoryStorageFactory implements Factory<AnalyticsEventHistoryStorage> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsEventHistoryStorageFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsEventHistoryStorage get() {
    return provideAnalyticsEventHistoryStorage(module);
  }

  public static AnalyticsModule_ProvideAnalyticsEventHistoryStorageFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsEventHistoryStorageFactory(module);
  }

  /**
   * Static, so the storage can be obtained from a module instance without a factory object.
   */
  public static AnalyticsEventHistoryStorage provideAnalyticsEventHistoryStorage(
      AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventHistoryStorage());
  }
}

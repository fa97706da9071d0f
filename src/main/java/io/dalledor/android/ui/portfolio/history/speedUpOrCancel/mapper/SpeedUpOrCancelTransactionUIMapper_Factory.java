/*
 * Supplies SpeedUpOrCancelTransactionUIMapper objects to Dagger through one shared factory, whose
 * get builds a new mapper with the no-argument constructor on every call.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper;

import dagger.internal.Factory;

public final class SpeedUpOrCancelTransactionUIMapper_Factory implements Factory<SpeedUpOrCancelTransactionUIMapper> {
  @Override
  public SpeedUpOrCancelTransactionUIMapper get() {
    return newInstance();
  }

  public static SpeedUpOrCancelTransactionUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedUpOrCancelTransactionUIMapper newInstance() {
    return new SpeedUpOrCancelTransactionUIMapper();
  }

  /**
   * The JVM sets INSTANCE once, when create first touches this holder, so no explicit locking is
   * needed.
   */
  private static final class InstanceHolder {
    private static final SpeedUpOrCancelTransactionUIMapper_Factory INSTANCE = new SpeedUpOrCancelTransactionUIMapper_Factory();
  }
}

/*
 * Supplies RampingDataMapper objects to Dagger through the Factory interface; the mapper takes no
 * dependencies, so create always returns one shared factory.
 */
package io.dalledor.android.domain.ramping.mappers;

import dagger.internal.Factory;

public final class RampingDataMapper_Factory implements Factory<RampingDataMapper> {
  @Override
  public RampingDataMapper get() {
    return newInstance();
  }

  public static RampingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RampingDataMapper newInstance() {
    // Each call returns a new mapper; no instance is reused.
    return new RampingDataMapper();
  }

  public static final class InstanceHolder {
    private static final RampingDataMapper_Factory INSTANCE = new RampingDataMapper_Factory();

    private InstanceHolder() {}
  }
}

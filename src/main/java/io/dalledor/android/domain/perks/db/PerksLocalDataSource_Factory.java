/*
 * Supplies PerksLocalDataSource objects to Dagger through the Factory interface; the type needs no
 * dependencies, so create always returns one shared factory.
 */
package io.dalledor.android.domain.perks.db;

import dagger.internal.Factory;

public final class PerksLocalDataSource_Factory implements Factory<PerksLocalDataSource> {
  @Override
  public PerksLocalDataSource get() {
    return newInstance();
  }

  public static PerksLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerksLocalDataSource newInstance() {
    // Each call returns a new object; nothing is cached here.
    return new PerksLocalDataSource();
  }

  public static final class InstanceHolder {
    private static final PerksLocalDataSource_Factory INSTANCE = new PerksLocalDataSource_Factory();

    private InstanceHolder() {}
  }
}

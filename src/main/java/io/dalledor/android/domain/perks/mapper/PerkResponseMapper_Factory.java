/*
 * Supplies PerkResponseMapper objects to Dagger through the Factory interface; the mapper needs no
 * dependencies, so create always returns one shared factory.
 */
package io.dalledor.android.domain.perks.mapper;

import dagger.internal.Factory;

public final class PerkResponseMapper_Factory implements Factory<PerkResponseMapper> {
  @Override
  public PerkResponseMapper get() {
    return newInstance();
  }

  public static PerkResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerkResponseMapper newInstance() {
    // Each call returns a new mapper; nothing is cached here.
    return new PerkResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PerkResponseMapper_Factory INSTANCE = new PerkResponseMapper_Factory();

    private InstanceHolder() {}
  }
}

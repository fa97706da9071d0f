/*
 * Supplies ChainSectionMapper objects to Dagger through one shared factory object. The mapper
 * takes no dependencies, so get simply builds a new mapper on every call.
 */
package io.dalledor.android.domain.chains.mapper;

import dagger.internal.Factory;

public final class ChainSectionMapper_Factory implements Factory<ChainSectionMapper> {
  @Override
  public ChainSectionMapper get() {
    return newInstance();
  }

  public static ChainSectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChainSectionMapper newInstance() {
    return new ChainSectionMapper();
  }

  /**
   * The JVM sets INSTANCE when this holder class is first touched, which happens through create,
   * so the shared factory is built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final ChainSectionMapper_Factory INSTANCE = new ChainSectionMapper_Factory();

    private InstanceHolder() {
    }
  }
}

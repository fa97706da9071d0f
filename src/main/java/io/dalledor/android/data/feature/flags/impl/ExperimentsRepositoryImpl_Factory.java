/*
 * Creates ExperimentsRepositoryImpl, which takes no dependencies, through one shared factory
 * object.
 */
package io.dalledor.android.data.feature.flags.impl;

import dagger.internal.Factory;

public final class ExperimentsRepositoryImpl_Factory implements Factory<ExperimentsRepositoryImpl> {
  @Override
  public ExperimentsRepositoryImpl get() {
    return newInstance();
  }

  public static ExperimentsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentsRepositoryImpl newInstance() {
    return new ExperimentsRepositoryImpl();
  }

  /**
   * The holder class is initialized on its first access from create(), so INSTANCE is built once,
   * thread-safely, and only when first needed.
   */
  private static final class InstanceHolder {
    private static final ExperimentsRepositoryImpl_Factory INSTANCE = new ExperimentsRepositoryImpl_Factory();
  }
}

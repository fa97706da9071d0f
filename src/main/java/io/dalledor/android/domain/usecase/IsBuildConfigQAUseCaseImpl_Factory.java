/*
 * Supplies IsBuildConfigQAUseCaseImpl, which needs no dependencies, through a single shared
 * factory, while each get() still builds a new use case.
 */
package io.dalledor.android.domain.usecase;

import dagger.internal.Factory;

public final class IsBuildConfigQAUseCaseImpl_Factory implements Factory<IsBuildConfigQAUseCaseImpl> {
  @Override
  public IsBuildConfigQAUseCaseImpl get() {
    return newInstance();
  }

  public static IsBuildConfigQAUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsBuildConfigQAUseCaseImpl newInstance() {
    return new IsBuildConfigQAUseCaseImpl();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final IsBuildConfigQAUseCaseImpl_Factory INSTANCE = new IsBuildConfigQAUseCaseImpl_Factory();
  }
}

/*
 * Creates GetClaimXpDetailsUseCaseImpl instances, which need no dependencies, so one shared
 * factory is enough.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

public final class GetClaimXpDetailsUseCaseImpl_Factory implements Factory<GetClaimXpDetailsUseCaseImpl> {
  @Override
  public GetClaimXpDetailsUseCaseImpl get() {
    return newInstance();
  }

  public static GetClaimXpDetailsUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetClaimXpDetailsUseCaseImpl newInstance() {
    return new GetClaimXpDetailsUseCaseImpl();
  }

  /**
   * INSTANCE is built when create() first reads it, because the JVM initializes this nested class
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GetClaimXpDetailsUseCaseImpl_Factory INSTANCE = new GetClaimXpDetailsUseCaseImpl_Factory();
  }
}

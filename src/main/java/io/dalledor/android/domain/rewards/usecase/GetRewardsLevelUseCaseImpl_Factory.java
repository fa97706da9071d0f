/*
 * Creates GetRewardsLevelUseCaseImpl instances, which take no dependencies, through one shared
 * factory.
 */
package io.dalledor.android.domain.rewards.usecase;

import dagger.internal.Factory;

public final class GetRewardsLevelUseCaseImpl_Factory implements Factory<GetRewardsLevelUseCaseImpl> {
  @Override
  public GetRewardsLevelUseCaseImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory held by InstanceHolder, while each get() on it still
   * builds a new use case.
   */
  public static GetRewardsLevelUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRewardsLevelUseCaseImpl newInstance() {
    return new GetRewardsLevelUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final GetRewardsLevelUseCaseImpl_Factory INSTANCE = new GetRewardsLevelUseCaseImpl_Factory();
  }
}

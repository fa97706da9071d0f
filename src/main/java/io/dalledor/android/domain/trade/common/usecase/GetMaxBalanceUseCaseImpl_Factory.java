/*
 * Hands out new GetMaxBalanceUseCaseImpl objects, which need no dependencies, through one shared
 * factory instance.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMaxBalanceUseCaseImpl_Factory implements Factory<GetMaxBalanceUseCaseImpl> {
  @Override
  public GetMaxBalanceUseCaseImpl get() {
    return newInstance();
  }

  public static GetMaxBalanceUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetMaxBalanceUseCaseImpl newInstance() {
    return new GetMaxBalanceUseCaseImpl();
  }

  // The shared factory is created when create() first touches this holder. JVM class
  // initialization runs that creation only once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final GetMaxBalanceUseCaseImpl_Factory INSTANCE = new GetMaxBalanceUseCaseImpl_Factory();
  }
}

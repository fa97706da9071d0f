/*
 * Creates IsAssetExistOnSelectedChainUseCaseImpl, which takes no constructor arguments, through a
 * single shared factory returned by create().
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsAssetExistOnSelectedChainUseCaseImpl_Factory implements Factory<IsAssetExistOnSelectedChainUseCaseImpl> {
  @Override
  public IsAssetExistOnSelectedChainUseCaseImpl get() {
    // Only the factory is shared; each call still builds a new use case.
    return newInstance();
  }

  public static IsAssetExistOnSelectedChainUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsAssetExistOnSelectedChainUseCaseImpl newInstance() {
    return new IsAssetExistOnSelectedChainUseCaseImpl();
  }

  // This holder is initialized the first time create() accesses it.
  private static final class InstanceHolder {
    private static final IsAssetExistOnSelectedChainUseCaseImpl_Factory INSTANCE = new IsAssetExistOnSelectedChainUseCaseImpl_Factory();
  }
}

/*
 * Dagger factory for SetDefaultChainIdForDappUseCaseImpl, which takes no dependencies; create
 * returns one shared factory and each get constructs a new instance.
 */
package io.dalledor.android.domain.browser.multitab.usecase.sessions;

import dagger.internal.Factory;

public final class SetDefaultChainIdForDappUseCaseImpl_Factory implements Factory<SetDefaultChainIdForDappUseCaseImpl> {
  @Override
  public SetDefaultChainIdForDappUseCaseImpl get() {
    return newInstance();
  }

  public static SetDefaultChainIdForDappUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetDefaultChainIdForDappUseCaseImpl newInstance() {
    return new SetDefaultChainIdForDappUseCaseImpl();
  }

  /**
   * Holder class, so the shared factory is created only when create first loads it.
   */
  private static final class InstanceHolder {
    private static final SetDefaultChainIdForDappUseCaseImpl_Factory INSTANCE = new SetDefaultChainIdForDappUseCaseImpl_Factory();
  }
}

/*
 * Supplies ConnectingChainRelay objects to Dagger through one shared, dependency-free factory
 * object. Nothing is cached here: each get returns a distinct relay.
 */
package io.dalledor.android.domain.chains.repository;

import dagger.internal.Factory;

public final class ConnectingChainRelay_Factory implements Factory<ConnectingChainRelay> {
  @Override
  public ConnectingChainRelay get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, so repeated calls to create all hand back
   * the same object.
   */
  public static ConnectingChainRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectingChainRelay newInstance() {
    return new ConnectingChainRelay();
  }

  public static final class InstanceHolder {
    private static final ConnectingChainRelay_Factory INSTANCE = new ConnectingChainRelay_Factory();

    private InstanceHolder() {
    }
  }
}

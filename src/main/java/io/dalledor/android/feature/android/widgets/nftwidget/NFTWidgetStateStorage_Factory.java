/*
 * Supplies NFTWidgetStateStorage, which takes no dependencies. create() returns one shared
 * stateless factory, while get() and newInstance() build a new storage on every call.
 */
package io.dalledor.android.feature.android.widgets.nftwidget;

import dagger.internal.Factory;

public final class NFTWidgetStateStorage_Factory implements Factory<NFTWidgetStateStorage> {
  @Override
  public NFTWidgetStateStorage get() {
    return newInstance();
  }

  public static NFTWidgetStateStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NFTWidgetStateStorage newInstance() {
    return new NFTWidgetStateStorage();
  }

  /**
   * The JVM initialises this holder class on first access to INSTANCE, so the single factory is
   * created lazily and thread-safely without locking.
   */
  public static final class InstanceHolder {
    private static final NFTWidgetStateStorage_Factory INSTANCE = new NFTWidgetStateStorage_Factory();

    private InstanceHolder() {
    }
  }
}

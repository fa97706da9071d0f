/*
 * Supplies a CryptoManager by calling NetModule's no-argument provider method and rejecting a null
 * result.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.model.db.CryptoManager;

public final class NetModule_ProvideCryptoManager$app_prodReleaseFactory implements Factory<CryptoManager> {
  private final NetModule module;

  public NetModule_ProvideCryptoManager$app_prodReleaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public CryptoManager get() {
    return provideCryptoManager$app_prodRelease(module);
  }

  public static NetModule_ProvideCryptoManager$app_prodReleaseFactory create(NetModule module) {
    return new NetModule_ProvideCryptoManager$app_prodReleaseFactory(module);
  }

  public static CryptoManager provideCryptoManager$app_prodRelease(NetModule instance) {
    // There are no inputs to resolve. The only failures possible here are an exception from the
    // module method itself or the null check on its return value.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoManager$app_prodRelease());
  }
}

/*
 * Adapts ChooserBackupViewModel_Factory to the ChooserBackupViewModel.Factory interface, so a
 * caller gives only the address and the delegate resolves every other dependency.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChooserBackupViewModel_Factory_Impl implements ChooserBackupViewModel.Factory {
  private final ChooserBackupViewModel_Factory delegateFactory;

  public ChooserBackupViewModel_Factory_Impl(ChooserBackupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooserBackupViewModel create(String address) {
    return delegateFactory.get(address);
  }

  /**
   * Wraps a single adapter in InstanceFactory, so the returned Provider hands back that same
   * adapter object from every get().
   */
  public static Provider<ChooserBackupViewModel.Factory> create(
      ChooserBackupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooserBackupViewModel_Factory_Impl(delegateFactory));
  }
}

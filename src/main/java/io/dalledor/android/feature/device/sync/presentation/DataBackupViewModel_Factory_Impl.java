/*
 * Adapts DataBackupViewModel_Factory to the DataBackupViewModel.Factory interface, so callers pass
 * only a UiMode and the delegate supplies every other dependency.
 */
package io.dalledor.android.feature.device.sync.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DataBackupViewModel_Factory_Impl implements DataBackupViewModel.Factory {
  private final DataBackupViewModel_Factory delegateFactory;

  public DataBackupViewModel_Factory_Impl(DataBackupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DataBackupViewModel create(DataBackupViewModel.UiMode mode) {
    return delegateFactory.get(mode);
  }

  /**
   * A static overload unrelated to create(mode). It wraps one new adapter in a provider that
   * returns that same adapter on every get.
   */
  public static Provider<DataBackupViewModel.Factory> create(
      DataBackupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DataBackupViewModel_Factory_Impl(delegateFactory));
  }
}

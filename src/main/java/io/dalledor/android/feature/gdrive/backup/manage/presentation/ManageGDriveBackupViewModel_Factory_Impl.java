/*
 * Adapts ManageGDriveBackupViewModel_Factory to the view model's own Factory interface, which the
 * fragment receives through injection. A create call with the three call-site values is forwarded
 * to the delegate's get, which adds the graph-supplied dependencies.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.core.data.realm.model.WalletContainerType;
import io.dalledor.android.ui.components.items.AccountShortUIItem;

import java.util.List;

import javax.inject.Provider;

public final class ManageGDriveBackupViewModel_Factory_Impl implements ManageGDriveBackupViewModel.Factory {
  /**
   * Holds the delegate that owns the providers. This class keeps no state of its own.
   */
  private final ManageGDriveBackupViewModel_Factory delegateFactory;

  public ManageGDriveBackupViewModel_Factory_Impl(
      ManageGDriveBackupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageGDriveBackupViewModel create(String walletName,
      WalletContainerType walletContainerType, List<AccountShortUIItem> accounts) {
    // Forwards the three values unchanged, so each call yields a new view model built from freshly
    // resolved dependencies.
    return delegateFactory.get(walletName, walletContainerType, accounts);
  }

  /**
   * InstanceFactory wraps one adapter instance, so every get on the returned provider gives that
   * same Factory object.
   */
  public static Provider<ManageGDriveBackupViewModel.Factory> create(
      ManageGDriveBackupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageGDriveBackupViewModel_Factory_Impl(delegateFactory));
  }
}

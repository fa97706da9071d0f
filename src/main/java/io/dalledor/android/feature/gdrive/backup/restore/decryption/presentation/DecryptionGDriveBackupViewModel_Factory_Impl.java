/*
 * Adapts DecryptionGDriveBackupViewModel_Factory to the view model's Factory interface.
 * create(backup, key) forwards both arrays unchanged to the delegate's get, and the static create
 * wraps one new adapter in a provider that returns that same instance every time.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DecryptionGDriveBackupViewModel_Factory_Impl implements DecryptionGDriveBackupViewModel.Factory {
  private final DecryptionGDriveBackupViewModel_Factory delegateFactory;

  public DecryptionGDriveBackupViewModel_Factory_Impl(
      DecryptionGDriveBackupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DecryptionGDriveBackupViewModel create(byte[] backup, byte[] key) {
    return delegateFactory.get(backup, key);
  }

  public static Provider<DecryptionGDriveBackupViewModel.Factory> create(
      DecryptionGDriveBackupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DecryptionGDriveBackupViewModel_Factory_Impl(delegateFactory));
  }
}

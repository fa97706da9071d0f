/*
 * Adapts SelectionGDriveBackupViewModel_Factory to the view model's no-argument Factory interface.
 * create forwards to the delegate's get, so each call yields a new view model, and the static
 * create exposes one adapter through a provider that returns that same instance every time.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectionGDriveBackupViewModel_Factory_Impl implements SelectionGDriveBackupViewModel.Factory {
  private final SelectionGDriveBackupViewModel_Factory delegateFactory;

  public SelectionGDriveBackupViewModel_Factory_Impl(
      SelectionGDriveBackupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectionGDriveBackupViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<SelectionGDriveBackupViewModel.Factory> create(
      SelectionGDriveBackupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectionGDriveBackupViewModel_Factory_Impl(delegateFactory));
  }
}

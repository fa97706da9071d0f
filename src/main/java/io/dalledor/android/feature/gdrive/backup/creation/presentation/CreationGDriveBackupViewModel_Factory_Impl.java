/*
 * Adapts CreationGDriveBackupViewModel_Factory to the CreationGDriveBackupViewModel.Factory
 * interface, so code holding the interface passes only the three runtime values while the delegate
 * supplies the services.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreationGDriveBackupViewModel_Factory_Impl implements CreationGDriveBackupViewModel.Factory {
  private final CreationGDriveBackupViewModel_Factory delegateFactory;

  public CreationGDriveBackupViewModel_Factory_Impl(
      CreationGDriveBackupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreationGDriveBackupViewModel create(String profileName, byte[] privateKey,
      byte[] mnemonic) {
    // Forwards the arguments unchanged; each call builds a new view model.
    return delegateFactory.get(profileName, privateKey, mnemonic);
  }

  public static Provider<CreationGDriveBackupViewModel.Factory> create(
      CreationGDriveBackupViewModel_Factory delegateFactory) {
    // Wraps one adapter instance in a provider that returns that same instance on every get, so
    // all injection sites share it.
    return InstanceFactory.create(new CreationGDriveBackupViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Wires DecryptionGDriveBackupFragment into Dagger's Android injection. The module declares a
 * fragment-scoped subcomponent and puts that subcomponent's factory into a map keyed by the
 * fragment class, where a dispatching injector looks it up when the fragment asks to be injected.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupFragment;

@dagger.Module(subcomponents = DecryptionGDriveBackupBindingModule_DecryptionGDriveBackupInjector$decryption_prodRelease.DecryptionGDriveBackupFragmentSubcomponent.class)
public abstract class DecryptionGDriveBackupBindingModule_DecryptionGDriveBackupInjector$decryption_prodRelease {
  private DecryptionGDriveBackupBindingModule_DecryptionGDriveBackupInjector$decryption_prodRelease() {
  }

  /**
   * Puts the subcomponent factory into the class-keyed map; without this entry, injecting this
   * fragment finds no factory for it.
   */
  @Binds
  @IntoMap
  @ClassKey(DecryptionGDriveBackupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DecryptionGDriveBackupFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface DecryptionGDriveBackupFragmentSubcomponent extends AndroidInjector<DecryptionGDriveBackupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DecryptionGDriveBackupFragment> {
    }
  }
}

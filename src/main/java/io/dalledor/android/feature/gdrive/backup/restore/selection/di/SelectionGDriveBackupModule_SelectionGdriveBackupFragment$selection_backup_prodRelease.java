/*
 * Wires SelectionGDriveBackupFragment into Dagger's Android injection. It declares a
 * fragment-scoped subcomponent and binds the subcomponent's factory into the map keyed by fragment
 * class, which the dispatching injector consults when that fragment requests injection.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.SelectionGDriveBackupFragment;

@dagger.Module(subcomponents = SelectionGDriveBackupModule_SelectionGdriveBackupFragment$selection_backup_prodRelease.SelectionGDriveBackupFragmentSubcomponent.class)
public abstract class SelectionGDriveBackupModule_SelectionGdriveBackupFragment$selection_backup_prodRelease {
  private SelectionGDriveBackupModule_SelectionGdriveBackupFragment$selection_backup_prodRelease() {
  }

  /**
   * Map entry keyed by SelectionGDriveBackupFragment.class; removing it leaves the dispatching
   * injector with no factory for this fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectionGDriveBackupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectionGDriveBackupFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SelectionGDriveBackupFragmentSubcomponent extends AndroidInjector<SelectionGDriveBackupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectionGDriveBackupFragment> {
    }
  }
}

/*
 * Registers a per-fragment subcomponent that injects CreationGDriveBackupFragment into the Android
 * injector map, keyed by the fragment class, so an injector lookup for that class finds this
 * subcomponent's factory. The private constructor keeps the abstract module from being
 * instantiated.
 */
package io.dalledor.android.feature.gdrive.backup.creation.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.gdrive.backup.creation.presentation.CreationGDriveBackupFragment;

@Module(
    subcomponents = CreationGDriveBackupFragmentBindingModule_CreationGDriveBackupFragment$creation_prodRelease.CreationGDriveBackupFragmentSubcomponent.class
)
public abstract class CreationGDriveBackupFragmentBindingModule_CreationGDriveBackupFragment$creation_prodRelease {
  private CreationGDriveBackupFragmentBindingModule_CreationGDriveBackupFragment$creation_prodRelease(
      ) {}

  /**
   * Puts the subcomponent factory into the map under the fragment's class key; a second binding
   * under the same key would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(CreationGDriveBackupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreationGDriveBackupFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped PerFragment are shared within one instance of this subcomponent.
   */
  @Subcomponent
  @PerFragment
  public interface CreationGDriveBackupFragmentSubcomponent extends
      AndroidInjector<CreationGDriveBackupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreationGDriveBackupFragment> {}
  }
}

/*
 * Registers how ManageGDriveBackupFragment gets its dependencies: a fragment-scoped subcomponent
 * whose factory is bound into the map that Dagger's Android injection reads. When the fragment is
 * injected, the dispatching injector finds this factory by the fragment's class, builds the
 * subcomponent, and injects the fragment through it.
 */
package io.dalledor.android.feature.gdrive.backup.manage.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupFragment;

/**
 * Declaring the subcomponent here is what makes its Factory available as a binding to the method
 * below.
 */
@dagger.Module(
    subcomponents = ManageGDriveBackupBindingModule_ManageGDRiveBackupFragment$manage_prodRelease.ManageGDriveBackupFragmentSubcomponent.class
)
public abstract class ManageGDriveBackupBindingModule_ManageGDRiveBackupFragment$manage_prodRelease {
  /**
   * The private constructor stops anyone from creating the module, since it only carries abstract
   * binding declarations.
   */
  private ManageGDriveBackupBindingModule_ManageGDRiveBackupFragment$manage_prodRelease() {
  }

  /**
   * Puts the subcomponent factory into the class-keyed injector map. Lookup goes by the fragment
   * instance's concrete class, so a subclass of the fragment would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageGDriveBackupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageGDriveBackupFragmentSubcomponent.Factory builder);

  /**
   * Objects bound with this scope are shared within one fragment's subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface ManageGDriveBackupFragmentSubcomponent extends
      AndroidInjector<ManageGDriveBackupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageGDriveBackupFragment> {}
  }
}

/*
 * Registers the backup chooser fragment with Dagger's Android injection by binding its
 * subcomponent factory into the injector map keyed by class. A lookup by ChooserBackupFragment's
 * class therefore yields the factory for a fragment-scoped subcomponent that injects the fragment.
 * It follows the wallet actions module, but uses the fragment scope and a public binding method.
 */
package io.dalledor.android.feature.wallet.backup.choose.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupFragment;

@dagger.Module(
  subcomponents = BackupChooserBindingModule_ChooserBackupWalletFragmentInjector$backup_chooser_prodRelease.ChooserBackupFragmentSubcomponent.class
)
public abstract class BackupChooserBindingModule_ChooserBackupWalletFragmentInjector$backup_chooser_prodRelease {
  private BackupChooserBindingModule_ChooserBackupWalletFragmentInjector$backup_chooser_prodRelease() {
  }

  @Binds
  @ClassKey(ChooserBackupFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooserBackupFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface ChooserBackupFragmentSubcomponent extends AndroidInjector<ChooserBackupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooserBackupFragment> {}
  }
}

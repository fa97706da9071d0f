/*
 * Supplies BackupWalletFragment through class-keyed injection: its class maps to a factory for a
 * @PerFragment subcomponent that installs BackupWalletModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.BackupWalletModule;
import io.dalledor.android.ui.wallet.backup.BackupWalletFragment;

@Module(
    subcomponents = MainActivityModule_BackupsInject$app_prodRelease.BackupWalletFragmentSubcomponent.class
)
public abstract class MainActivityModule_BackupsInject$app_prodRelease {
  /**
   * Not instantiable; Dagger needs no instance because the only method here is abstract.
   */
  private MainActivityModule_BackupsInject$app_prodRelease() {}

  /**
   * Removing this entry leaves BackupWalletFragment without a factory, so dispatching injection of
   * it fails.
   */
  @Binds
  @IntoMap
  @ClassKey(BackupWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupWalletFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      BackupWalletModule.class
  })
  @PerFragment
  public interface BackupWalletFragmentSubcomponent extends AndroidInjector<BackupWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupWalletFragment> {
    }
  }
}

/*
 * Makes EditWalletsFragment injectable through a PerFragment subcomponent that installs
 * ManageAccountModule, so the presenter and interactors provided by that module's companion become
 * available to the fragment. The subcomponent factory is mapped under EditWalletsFragment's class
 * for lookup.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.accounts.manage.EditWalletsFragment;

@Module(
  subcomponents = {
    ManageWalletContainerModule_ManageWalletFragmentInjector$app_prodRelease.EditWalletsFragmentSubcomponent.class
  }
)
public abstract class ManageWalletContainerModule_ManageWalletFragmentInjector$app_prodRelease {
  private ManageWalletContainerModule_ManageWalletFragmentInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EditWalletsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditWalletsFragmentSubcomponent.Factory builder);

  // Each fragment instance gets its own subcomponent, so PerFragment bindings from
  // ManageAccountModule are rebuilt per fragment.
  @PerFragment
  @Subcomponent(modules = ManageAccountModule.class)
  public interface EditWalletsFragmentSubcomponent extends AndroidInjector<EditWalletsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditWalletsFragment> {}
  }
}

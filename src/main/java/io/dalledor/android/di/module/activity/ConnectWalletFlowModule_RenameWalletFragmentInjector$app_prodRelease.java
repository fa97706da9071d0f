/*
 * Enables injection of RenameWalletFragment through a subcomponent that installs
 * RenameWalletModule, with its factory registered in the injector map under the fragment class.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.accounts.rename.RenameWalletFragment;

@Module(
    subcomponents = ConnectWalletFlowModule_RenameWalletFragmentInjector$app_prodRelease.RenameWalletFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_RenameWalletFragmentInjector$app_prodRelease {
  private ConnectWalletFlowModule_RenameWalletFragmentInjector$app_prodRelease() {}

  /**
   * Dispatching injection takes the fragment's runtime class, finds this factory, calls create
   * with the fragment and then injects its members.
   */
  @Binds
  @IntoMap
  @ClassKey(RenameWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RenameWalletFragmentSubcomponent.Factory builder);

  /**
   * RenameWalletModule resolves from this same package, since no import names it; its scoped
   * bindings live once per fragment.
   */
  @Subcomponent(modules = {
      RenameWalletModule.class
  })
  @PerFragment
  public interface RenameWalletFragmentSubcomponent extends AndroidInjector<RenameWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RenameWalletFragment> {
    }
  }
}

/*
 * Wires ImportPrivateWalletFragment into class-keyed member injection: the fragment's class maps
 * to a factory that builds a @PerFragment subcomponent holding ImportPrivateWalletModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ImportPrivateWalletModule;
import io.dalledor.android.ui.wallet.importing.ImportPrivateWalletFragment;

@Module(
    subcomponents = ConnectWalletFlowModule_ImportPrivateWalletInjector$app_prodRelease.ImportPrivateWalletFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_ImportPrivateWalletInjector$app_prodRelease {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ConnectWalletFlowModule_ImportPrivateWalletInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ImportPrivateWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportPrivateWalletFragmentSubcomponent.Factory builder);

  /**
   * The factory's create takes the fragment instance itself, which becomes available as a binding
   * inside this subcomponent; ImportPrivateWalletModule bindings are visible to nothing outside
   * it.
   */
  @Subcomponent(modules = {
      ImportPrivateWalletModule.class
  })
  @PerFragment
  public interface ImportPrivateWalletFragmentSubcomponent extends AndroidInjector<ImportPrivateWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportPrivateWalletFragment> {
    }
  }
}

/*
 * Registers an Android injector for CreateWalletFragment with dagger.android. It declares a
 * subcomponent with the PerFragment scope and binds that subcomponent's factory into the injector
 * map under the fragment's class.
 */
package io.dalledor.android.feature.create.wallet.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.create.wallet.presentation.CreateWalletFragment;

@dagger.Module(
    subcomponents = CreateWalletBindingModule_CreateWalletInjector$create_wallet_prodRelease.CreateWalletFragmentSubcomponent.class
)
public abstract class CreateWalletBindingModule_CreateWalletInjector$create_wallet_prodRelease {
  private CreateWalletBindingModule_CreateWalletInjector$create_wallet_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(CreateWalletFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateWalletFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each injection, so PerFragment-scoped objects are shared only
   * within one fragment's graph.
   */
  @Subcomponent
  @PerFragment
  public interface CreateWalletFragmentSubcomponent extends AndroidInjector<CreateWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateWalletFragment> {
    }
  }
}

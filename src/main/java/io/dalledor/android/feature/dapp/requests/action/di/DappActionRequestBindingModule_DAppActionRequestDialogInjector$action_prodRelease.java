/*
 * Registers how DappActionRequestBottomSheet is injected through dagger.android. A @PerFragment
 * subcomponent is declared, and its factory is bound into the map that a
 * DispatchingAndroidInjector looks up by class.
 */
package io.dalledor.android.feature.dapp.requests.action.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.dapp.requests.action.presentation.DappActionRequestBottomSheet;

@dagger.Module(
    subcomponents = DappActionRequestBindingModule_DAppActionRequestDialogInjector$action_prodRelease.DappActionRequestBottomSheetSubcomponent.class
)
public abstract class DappActionRequestBindingModule_DAppActionRequestDialogInjector$action_prodRelease {
  /**
   * The private constructor keeps this abstract module from being subclassed outside the class.
   */
  private DappActionRequestBindingModule_DAppActionRequestDialogInjector$action_prodRelease() {
  }

  /**
   * The ClassKey is the map key, and Dagger rejects a second factory bound into this map under the
   * same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(DappActionRequestBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DappActionRequestBottomSheetSubcomponent.Factory factory);

  @Subcomponent
  @PerFragment
  public interface DappActionRequestBottomSheetSubcomponent extends AndroidInjector<DappActionRequestBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DappActionRequestBottomSheet> {
    }
  }
}

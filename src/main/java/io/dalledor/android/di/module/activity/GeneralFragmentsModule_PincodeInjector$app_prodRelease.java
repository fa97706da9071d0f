/*
 * Provides PinCodeFragment with dependencies through a subcomponent that installs PincodeModule,
 * exposed by class lookup in the injector map.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.PincodeModule;
import io.dalledor.android.ui.pincode.passcode.PinCodeFragment;

@Module(
    subcomponents = GeneralFragmentsModule_PincodeInjector$app_prodRelease.PinCodeFragmentSubcomponent.class
)
public abstract class GeneralFragmentsModule_PincodeInjector$app_prodRelease {
  private GeneralFragmentsModule_PincodeInjector$app_prodRelease() {}

  /**
   * Each component that installs this module gets the PinCodeFragment entry; two modules binding
   * this key into one map make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(PinCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PinCodeFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in PincodeModule live as long as one fragment's subcomponent.
   */
  @Subcomponent(modules = {
      PincodeModule.class
  })
  @PerFragment
  public interface PinCodeFragmentSubcomponent extends AndroidInjector<PinCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinCodeFragment> {
    }
  }
}

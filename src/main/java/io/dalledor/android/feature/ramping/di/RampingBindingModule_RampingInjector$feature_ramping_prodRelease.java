/*
 * Registers an AndroidInjector factory for RampingFragment in Dagger's class-keyed injector map,
 * backed by a subcomponent scoped with PerFragment. When a RampingFragment is injected, the
 * dispatching injector looks up RampingFragment.class, uses the factory to create a subcomponent
 * for that fragment, and injects through it.
 */
package io.dalledor.android.feature.ramping.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.ramping.presentation.RampingFragment;

@Module(
    subcomponents = {
        RampingBindingModule_RampingInjector$feature_ramping_prodRelease.RampingFragmentSubcomponent.class
    }
)
public abstract class RampingBindingModule_RampingInjector$feature_ramping_prodRelease {
  // The private constructor blocks instantiation; the module only carries abstract declarations.
  private RampingBindingModule_RampingInjector$feature_ramping_prodRelease() {
  }

  // Binds the subcomponent's Factory into the map under RampingFragment.class; Dagger rejects a
  // second entry with the same class key.
  @Binds
  @IntoMap
  @ClassKey(RampingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RampingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface RampingFragmentSubcomponent extends AndroidInjector<RampingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RampingFragment> {}
  }
}

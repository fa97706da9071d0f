/*
 * Sets up dagger.android injection for AddOrEditChainFragment. A per-fragment subcomponent is
 * declared, and its factory is bound into the injector map under the fragment's class key. When
 * the fragment requests injection, the dispatching injector looks up that key and uses the factory
 * to create the subcomponent that fills the fragment.
 */
package io.dalledor.android.feature.chains.add_or_edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainFragment;

@dagger.Module(
    subcomponents = AddOrEditChainBindingModule_AddOrEditChainInjector$feature_chains_add_or_edit_prodRelease.AddOrEditChainFragmentSubcomponent.class
)
public abstract class AddOrEditChainBindingModule_AddOrEditChainInjector$feature_chains_add_or_edit_prodRelease {

  /**
   * The private constructor keeps the class from being instantiated, because it holds only binding
   * declarations.
   */
  private AddOrEditChainBindingModule_AddOrEditChainInjector$feature_chains_add_or_edit_prodRelease() {}

  /**
   * Keyed by AddOrEditChainFragment.class; a second binding with the same key in this map would be
   * a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AddOrEditChainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddOrEditChainFragmentSubcomponent.Factory builder);

  /**
   * PerFragment-scoped objects live as long as one subcomponent, and one subcomponent is created
   * for each injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface AddOrEditChainFragmentSubcomponent
      extends AndroidInjector<AddOrEditChainFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrEditChainFragment> {}
  }
}

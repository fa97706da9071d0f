/*
 * Wires dagger.android injection for AddedChainFragment. The module names a subcomponent and puts
 * the subcomponent's factory into the class-keyed injector map. When the fragment is injected, the
 * factory builds a fresh subcomponent, and that subcomponent sets the fragment's fields.
 */
package io.dalledor.android.feature.chains.add_or_edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.AddedChainFragment;

@dagger.Module(
    subcomponents = AddOrEditChainBindingModule_AddedChainFragment$feature_chains_add_or_edit_prodRelease.AddedChainFragmentSubcomponent.class
)
public abstract class AddOrEditChainBindingModule_AddedChainFragment$feature_chains_add_or_edit_prodRelease {

  /**
   * Private, because the class is used only through its annotations and is never instantiated.
   */
  private AddOrEditChainBindingModule_AddedChainFragment$feature_chains_add_or_edit_prodRelease() {}

  /**
   * Maps AddedChainFragment.class to the subcomponent factory, which lets the dispatching injector
   * find the factory from the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddedChainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddedChainFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with PerFragment are shared within one subcomponent and are not shared between
   * fragment instances.
   */
  @PerFragment
  @Subcomponent
  public interface AddedChainFragmentSubcomponent
      extends AndroidInjector<AddedChainFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddedChainFragment> {}
  }
}

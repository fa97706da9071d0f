/*
 * Dagger module that declares a subcomponent for ChainListFragment and binds that subcomponent's
 * factory into the class-keyed map of AndroidInjector factories. DispatchingAndroidInjector looks
 * up that map by the fragment's class to find the factory that injects a ChainListFragment.
 */
package io.dalledor.android.feature.chains.list.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.chains.list.presentation.ChainListFragment;

@dagger.Module(
  subcomponents = ChainListBindingModule_ChainListInjector$feature_chains_list_prodRelease.ChainListFragmentSubcomponent.class
)
public abstract class ChainListBindingModule_ChainListInjector$feature_chains_list_prodRelease {
  /**
   * The private constructor stops instantiation; the module carries only abstract binding
   * declarations.
   */
  private ChainListBindingModule_ChainListInjector$feature_chains_list_prodRelease() {}

  /**
   * Puts the subcomponent factory into the multibound map under the key ChainListFragment.class; a
   * second binding under the same key in one component would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ChainListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChainListFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with PerFragment live as long as one instance of this subcomponent, and one
   * instance is created for each fragment that is injected.
   */
  @Subcomponent
  @PerFragment
  public interface ChainListFragmentSubcomponent extends AndroidInjector<ChainListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChainListFragment> {}
  }
}

/*
 * Registers an Android injector for PerkListFragment. A subcomponent scoped with PerChildFragment
 * is declared, and its factory is bound into a map keyed by the fragment class, so a dispatching
 * injector can find that factory from the fragment's runtime class and inject the fragment's
 * members.
 */
package io.dalledor.android.feature.perks.list.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.perks.list.presentation.PerkListFragment;

@Module(
  subcomponents = PerksListBindingModule_PerksListFragmentInjector$feature_perks_list_prodRelease.PerkListFragmentSubcomponent.class
)
public abstract class PerksListBindingModule_PerksListFragmentInjector$feature_perks_list_prodRelease {
  private PerksListBindingModule_PerksListFragmentInjector$feature_perks_list_prodRelease() {
  }

  /**
   * Adds one map entry: the key is PerkListFragment.class and the value is the subcomponent
   * factory. Dagger rejects a second binding with the same class key in that map.
   */
  @Binds
  @IntoMap
  @ClassKey(PerkListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PerkListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface PerkListFragmentSubcomponent extends AndroidInjector<PerkListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerkListFragment> {}
  }
}

/*
 * Registers a factory for a per-fragment subcomponent that can inject PerkDetailsFragment, in
 * Dagger's multibound map keyed by class. When the dagger.android injector receives that fragment,
 * it looks up PerkDetailsFragment.class in the map. It then creates the subcomponent through its
 * Factory and injects the fragment's members.
 */
package io.dalledor.android.feature.perks.details.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.perks.details.presentation.PerkDetailsFragment;

@dagger.Module(
  subcomponents = PerkDetailsBindingModule_PerkDetailsInjector$feature_perks_details_prodRelease.PerkDetailsFragmentSubcomponent.class
)
public abstract class PerkDetailsBindingModule_PerkDetailsInjector$feature_perks_details_prodRelease {
  /**
   * Private, because the class only carries Dagger declarations and is never instantiated.
   */
  private PerkDetailsBindingModule_PerkDetailsInjector$feature_perks_details_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PerkDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PerkDetailsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface PerkDetailsFragmentSubcomponent extends AndroidInjector<PerkDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PerkDetailsFragment> {}
  }
}

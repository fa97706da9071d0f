/*
 * Registers FavoriteDappsFragment with dagger.android's injector map. The module declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the map under the
 * fragment class. At injection time the map lookup yields this factory, which creates a
 * subcomponent scoped with PerChildFragment and injects the fragment.
 */
package io.dalledor.android.favorite.dapps.list.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.favorite.dapps.list.presentation.FavoriteDappsFragment;

@dagger.Module(
  subcomponents = FavoriteDappsBindingModule_FavoriteDappsFragmentInjector$feature_favorite_dapps_prodRelease.FavoriteDappsFragmentSubcomponent.class
)
public abstract class FavoriteDappsBindingModule_FavoriteDappsFragmentInjector$feature_favorite_dapps_prodRelease {
  /**
   * The private constructor keeps this abstract module from being instantiated. Dagger reads its
   * annotations and its abstract binding.
   */
  private FavoriteDappsBindingModule_FavoriteDappsFragmentInjector$feature_favorite_dapps_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteDappsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteDappsFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link FavoriteDappsFragment}. */
  @PerChildFragment
  @Subcomponent
  public interface FavoriteDappsFragmentSubcomponent
      extends AndroidInjector<FavoriteDappsFragment> {
    /** Factory to create {@link FavoriteDappsFragmentSubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteDappsFragment> {}
  }
}

/*
 * Lets MyWalletsListFragment be injected by its class: the module declares a subcomponent for it
 * and files that subcomponent's factory in a map keyed by the fragment's class, where a
 * dagger.android dispatching injector finds it.
 */
package io.dalledor.android.feature.wallets.list.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.wallets.list.presentation.MyWalletsListFragment;

@dagger.Module(
  subcomponents = WalletsListBindingModule_MyWalletsListFragmentInjector$feature_wallets_list_prodRelease.MyWalletsListFragmentSubcomponent.class
)
public abstract class WalletsListBindingModule_MyWalletsListFragmentInjector$feature_wallets_list_prodRelease {
  private WalletsListBindingModule_MyWalletsListFragmentInjector$feature_wallets_list_prodRelease() {}

  /**
   * Map entry keyed by MyWalletsListFragment.class; a second entry with the same key in this map
   * would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyWalletsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyWalletsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface MyWalletsListFragmentSubcomponent extends AndroidInjector<MyWalletsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyWalletsListFragment> {}
  }
}

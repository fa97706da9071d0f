/*
 * Lets LegacyAssetListFragment receive dependencies via a @PerFragment subcomponent with
 * AssetPricesModule, whose factory is registered under the fragment's class in the injector map.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.AssetPricesModule;
import io.dalledor.android.ui.explore.assets.list.LegacyAssetListFragment;

@Module(
    subcomponents = MainActivityModule_AssetsPricesInjector$app_prodRelease.LegacyAssetListFragmentSubcomponent.class
)
public abstract class MainActivityModule_AssetsPricesInjector$app_prodRelease {
  private MainActivityModule_AssetsPricesInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LegacyAssetListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegacyAssetListFragmentSubcomponent.Factory builder);

  /**
   * AssetPricesModule bindings may draw on parent bindings, but the parent cannot see them.
   */
  @Subcomponent(modules = {
      AssetPricesModule.class
  })
  @PerFragment
  public interface LegacyAssetListFragmentSubcomponent extends AndroidInjector<LegacyAssetListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegacyAssetListFragment> {
    }
  }
}

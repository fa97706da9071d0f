/*
 * Registers a Dagger Android subcomponent that injects DetailAssetFragment using
 * DetailAssetModule. Its factory is bound into the class-keyed injector map, where dagger.android
 * looks it up for that fragment.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.DetailAssetModule;
import io.dalledor.android.ui.explore.assets.detail.DetailAssetFragment;

@dagger.Module(
  subcomponents = MainActivityModule_DetailAssetInjector$app_prodRelease.DetailAssetFragmentSubcomponent.class
)
public abstract class MainActivityModule_DetailAssetInjector$app_prodRelease {
  private MainActivityModule_DetailAssetInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DetailAssetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailAssetFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = DetailAssetModule.class
  )
  @PerFragment
  public interface DetailAssetFragmentSubcomponent extends AndroidInjector<DetailAssetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailAssetFragment> {
    }
  }
}

package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.dalledorDnaList.presentation.DalledorDnaListFragment;

/**
 * Declares a subcomponent for DalledorDnaListFragment with no modules, so all its dependencies
 * resolve through the parent graph.
 */
@Module(
  subcomponents = {
    MainActivityModule_DalledorDnaListFragment$app_prodRelease.DalledorDnaListFragmentSubcomponent.class
  }
)
public abstract class MainActivityModule_DalledorDnaListFragment$app_prodRelease {
  private MainActivityModule_DalledorDnaListFragment$app_prodRelease() {}

  // Without this map entry, injecting DalledorDnaListFragment throws at runtime because no factory
  // is registered for its class.
  @Binds
  @IntoMap
  @ClassKey(DalledorDnaListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DalledorDnaListFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface DalledorDnaListFragmentSubcomponent extends AndroidInjector<DalledorDnaListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DalledorDnaListFragment> {}
  }
}

/*
 * Registers a factory for a per-fragment subcomponent that injects HomeFragment, keyed by the
 * HomeFragment class. A dispatching Android injector can then find that factory from the
 * fragment's class. The subcomponent includes HomeFlowModule and the explore, add-wallet and
 * connect-wallet binding modules, so their child-fragment injectors live inside HomeFragment's
 * scope.
 */
package io.dalledor.android.feature.home.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.add.wallet.di.AddWalletBindingModule;
import io.dalledor.android.feature.connect.wallet.di.ConnectWalletBindingModule;
import io.dalledor.android.feature.explore.di.ExploreBindingModule;
import io.dalledor.android.feature.home.presentation.HomeFragment;

@Module(
  subcomponents = HomeBindingModule_HomeInjector$feature_home_prodRelease.HomeFragmentSubcomponent.class
)
public abstract class HomeBindingModule_HomeInjector$feature_home_prodRelease {
  /**
   * The private constructor on this abstract class means the module is never instantiated; only
   * its annotations and abstract bindings are read.
   */
  private HomeBindingModule_HomeInjector$feature_home_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * PerFragment-scoped bindings are shared within one subcomponent instance, and dagger-android
   * creates such an instance each time a HomeFragment is injected.
   */
  @PerFragment
  @Subcomponent(
    modules = {
      HomeFlowModule.class,
      ExploreBindingModule.class,
      AddWalletBindingModule.class,
      ConnectWalletBindingModule.class
    }
  )
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}

/*
 * Lets WalletsReceiveListFragment have its fields injected: the module declares a subcomponent
 * scoped with PerChildFragment and binds that subcomponent's factory into a map of injector
 * factories keyed by the fragment's class.
 */
package io.dalledor.android.feature.receive.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListFragment;

@dagger.Module(subcomponents = WalletsReceiveListModule_FragmentInjector$feature_receive_prodRelease.WalletsReceiveListFragmentSubcomponent.class)
public abstract class WalletsReceiveListModule_FragmentInjector$feature_receive_prodRelease {
  private WalletsReceiveListModule_FragmentInjector$feature_receive_prodRelease() {
  }

  /**
   * The ClassKey ties this map entry to the fragment class, so an injector that looks up the
   * fragment's class finds this factory and creates a subcomponent to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletsReceiveListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletsReceiveListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface WalletsReceiveListFragmentSubcomponent extends AndroidInjector<WalletsReceiveListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletsReceiveListFragment> {
    }
  }
}

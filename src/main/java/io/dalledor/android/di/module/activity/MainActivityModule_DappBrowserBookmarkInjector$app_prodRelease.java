/*
 * Registers a Dagger Android subcomponent that injects BrowserEditBookmarkFragment with bindings
 * from BrowserBookmarkModule. Its factory goes into the class-keyed injector map, where
 * dagger.android finds it for that fragment.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.BrowserBookmarkModule;
import io.dalledor.android.ui.browser.editBookmarks.BrowserEditBookmarkFragment;

@dagger.Module(
  subcomponents = MainActivityModule_DappBrowserBookmarkInjector$app_prodRelease.BrowserEditBookmarkFragmentSubcomponent.class
)
public abstract class MainActivityModule_DappBrowserBookmarkInjector$app_prodRelease {
  private MainActivityModule_DappBrowserBookmarkInjector$app_prodRelease() {}

  /**
   * The key is BrowserEditBookmarkFragment.class, and dagger.android matches on the instance's
   * exact class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BrowserEditBookmarkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrowserEditBookmarkFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = BrowserBookmarkModule.class
  )
  @PerFragment
  public interface BrowserEditBookmarkFragmentSubcomponent extends AndroidInjector<BrowserEditBookmarkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrowserEditBookmarkFragment> {
    }
  }
}

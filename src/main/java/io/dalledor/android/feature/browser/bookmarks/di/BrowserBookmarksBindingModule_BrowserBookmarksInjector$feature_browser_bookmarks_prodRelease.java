/*
 * Registers a per-fragment Dagger subcomponent for BrowserBookmarksFragment and adds its factory
 * to the Android injector map, keyed by the fragment class. When that fragment asks to be
 * injected, dagger.android finds the factory by class and builds a fresh subcomponent scoped to
 * that fragment instance.
 */
package io.dalledor.android.feature.browser.bookmarks.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.browser.bookmarks.presentation.BrowserBookmarksFragment;

@Module(
  subcomponents = BrowserBookmarksBindingModule_BrowserBookmarksInjector$feature_browser_bookmarks_prodRelease.BrowserBookmarksFragmentSubcomponent.class
)
public abstract class BrowserBookmarksBindingModule_BrowserBookmarksInjector$feature_browser_bookmarks_prodRelease {
  private BrowserBookmarksBindingModule_BrowserBookmarksInjector$feature_browser_bookmarks_prodRelease() {
  }

  /**
   * Binds the subcomponent's factory as the map value under BrowserBookmarksFragment.class. A
   * second binding with the same class key in this map would be rejected by Dagger as a duplicate
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(BrowserBookmarksFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrowserBookmarksFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface BrowserBookmarksFragmentSubcomponent extends AndroidInjector<BrowserBookmarksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrowserBookmarksFragment> {
    }
  }
}

/*
 * Lets WalletsWatchlistFragment be injected by its class: the module declares a subcomponent for
 * it and files that subcomponent's factory in the class-keyed injector map that a dagger.android
 * dispatching injector consults.
 */
package io.dalledor.android.feature.watchlist.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.watchlist.presentation.WalletsWatchlistFragment;

@dagger.Module(
  subcomponents = SummaryWatchListBindingModule_SummaryWatchlistAccountsFragmentInjector$feature_watchlist_prodRelease.WalletsWatchlistFragmentSubcomponent.class
)
public abstract class SummaryWatchListBindingModule_SummaryWatchlistAccountsFragmentInjector$feature_watchlist_prodRelease {
  private SummaryWatchListBindingModule_SummaryWatchlistAccountsFragmentInjector$feature_watchlist_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WalletsWatchlistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletsWatchlistFragmentSubcomponent.Factory builder);

  /**
   * Scoped with PerChildFragment rather than PerFragment, so bindings under that scope live as
   * long as this subcomponent, which dagger.android creates once for each fragment instance it
   * injects.
   */
  @Subcomponent
  @PerChildFragment
  public interface WalletsWatchlistFragmentSubcomponent extends AndroidInjector<WalletsWatchlistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletsWatchlistFragment> {}
  }
}

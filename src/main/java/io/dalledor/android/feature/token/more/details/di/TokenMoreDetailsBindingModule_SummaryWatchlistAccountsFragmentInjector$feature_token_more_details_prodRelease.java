/*
 * Lets TokenMoreDetailsFragment be injected. The module declares a subcomponent for the fragment
 * and puts that subcomponent's factory into a map keyed by the fragment's class. A dispatching
 * injector looks the class up in that map and builds a subcomponent that injects the fragment.
 */
package io.dalledor.android.feature.token.more.details.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.token.more.details.presentation.TokenMoreDetailsFragment;

@dagger.Module(subcomponents = TokenMoreDetailsBindingModule_SummaryWatchlistAccountsFragmentInjector$feature_token_more_details_prodRelease.TokenMoreDetailsFragmentSubcomponent.class)
public abstract class TokenMoreDetailsBindingModule_SummaryWatchlistAccountsFragmentInjector$feature_token_more_details_prodRelease {
  private TokenMoreDetailsBindingModule_SummaryWatchlistAccountsFragmentInjector$feature_token_more_details_prodRelease() {}

  /**
   * Binds the subcomponent factory under TokenMoreDetailsFragment.class; without this map entry no
   * factory is registered for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TokenMoreDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TokenMoreDetailsFragmentSubcomponent.Factory builder);

  /**
   * Scoped with PerChildFragment, so bindings carrying that scope are shared within one
   * subcomponent instance.
   */
  @Subcomponent
  @PerChildFragment
  public interface TokenMoreDetailsFragmentSubcomponent extends AndroidInjector<TokenMoreDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TokenMoreDetailsFragment> {}
  }
}

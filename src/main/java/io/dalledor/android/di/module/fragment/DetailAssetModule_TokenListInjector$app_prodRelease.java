/*
 * Registers an injector for TokenListBottomSheetFragment with Dagger's Android support. It
 * declares a subcomponent scoped with @PerChildFragment and adds that subcomponent's factory to
 * the injector map under the fragment's class key.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.explore.assets.detail.tokenlist.TokenListBottomSheetFragment;

@dagger.Module(
    subcomponents = DetailAssetModule_TokenListInjector$app_prodRelease.TokenListBottomSheetFragmentSubcomponent.class
)
public abstract class DetailAssetModule_TokenListInjector$app_prodRelease {
  /**
   * Private constructor keeps the class from being instantiated. It only carries binding
   * declarations.
   */
  private DetailAssetModule_TokenListInjector$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(TokenListBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TokenListBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface TokenListBottomSheetFragmentSubcomponent extends AndroidInjector<TokenListBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TokenListBottomSheetFragment> {
    }
  }
}

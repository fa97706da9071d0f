/*
 * Wires NftCollectionPortfolioFragment into Dagger Android injection: a map entry keyed by the
 * fragment class points to the factory of a PerFragment subcomponent that includes
 * CollectionPortfolioModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.CollectionPortfolioModule;
import io.dalledor.android.ui.explore.collectiondetails.portfolio.NftCollectionPortfolioFragment;

@Module(subcomponents = {MainActivityModule_CollectionPortfolioInjector$app_prodRelease.NftCollectionPortfolioFragmentSubcomponent.class})
public abstract class MainActivityModule_CollectionPortfolioInjector$app_prodRelease {

  private MainActivityModule_CollectionPortfolioInjector$app_prodRelease() {}

  // Binds the subcomponent factory under the fragment's class key, which is how the class-keyed
  // injector lookup reaches it.
  @Binds
  @IntoMap
  @ClassKey(NftCollectionPortfolioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NftCollectionPortfolioFragmentSubcomponent.Factory builder);

  // Each factory call yields a new subcomponent, so PerFragment objects are not shared across
  // fragment instances.
  @Subcomponent(modules = {CollectionPortfolioModule.class})
  @PerFragment
  public interface NftCollectionPortfolioFragmentSubcomponent
      extends AndroidInjector<NftCollectionPortfolioFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NftCollectionPortfolioFragment> {}
  }
}

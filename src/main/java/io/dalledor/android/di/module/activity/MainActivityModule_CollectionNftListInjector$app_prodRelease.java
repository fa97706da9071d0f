/*
 * Lets Dagger Android inject NftCollectionItemsFragment by binding that fragment's class to a
 * subcomponent factory whose graph adds CollectionNftListModule; each injected fragment gets its
 * own subcomponent.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.CollectionNftListModule;
import io.dalledor.android.ui.explore.collectiondetails.nfts.NftCollectionItemsFragment;

@Module(subcomponents = {MainActivityModule_CollectionNftListInjector$app_prodRelease.NftCollectionItemsFragmentSubcomponent.class})
public abstract class MainActivityModule_CollectionNftListInjector$app_prodRelease {

  private MainActivityModule_CollectionNftListInjector$app_prodRelease() {}

  // Enters the factory into the class-keyed injector map; a second binding with the same ClassKey
  // would be a duplicate map key.
  @Binds
  @IntoMap
  @ClassKey(NftCollectionItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NftCollectionItemsFragmentSubcomponent.Factory builder);

  // Scoped with PerFragment, so its scoped objects are shared only within one fragment's
  // subcomponent.
  @Subcomponent(modules = {CollectionNftListModule.class})
  @PerFragment
  public interface NftCollectionItemsFragmentSubcomponent
      extends AndroidInjector<NftCollectionItemsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NftCollectionItemsFragment> {}
  }
}

/*
 * Registers a Dagger Android injector for NftCollectionDetailsFragment: the fragment's class is
 * mapped to the factory of a subcomponent built with CollectionDetailsModule, so each injection of
 * that fragment creates a fresh subcomponent from this factory.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.CollectionDetailsModule;
import io.dalledor.android.ui.explore.collectiondetails.container.NftCollectionDetailsFragment;

@Module(subcomponents = {MainActivityModule_CollectionDetailsInjector$app_prodRelease.NftCollectionDetailsFragmentSubcomponent.class})
public abstract class MainActivityModule_CollectionDetailsInjector$app_prodRelease {

  private MainActivityModule_CollectionDetailsInjector$app_prodRelease() {}

  // Adds the factory to the multibound map keyed by fragment class; an AndroidInjector lookup for
  // NftCollectionDetailsFragment finds it here.
  @Binds
  @IntoMap
  @ClassKey(NftCollectionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NftCollectionDetailsFragmentSubcomponent.Factory builder);

  // PerFragment-scoped bindings live only as long as one subcomponent instance.
  @Subcomponent(modules = {CollectionDetailsModule.class})
  @PerFragment
  public interface NftCollectionDetailsFragmentSubcomponent
      extends AndroidInjector<NftCollectionDetailsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NftCollectionDetailsFragment> {}
  }
}

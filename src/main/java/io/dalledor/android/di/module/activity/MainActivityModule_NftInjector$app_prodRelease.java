/*
 * Binds NFTListFragment's subcomponent factory into the injector map by class; the subcomponent
 * installs AddressNFTListModule under the PerFragment scope.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.AddressNFTListModule;
import io.dalledor.android.ui.portfolio.nft.NFTListFragment;

@Module(subcomponents = MainActivityModule_NftInjector$app_prodRelease.NFTListFragmentSubcomponent.class)
public abstract class MainActivityModule_NftInjector$app_prodRelease {

    private MainActivityModule_NftInjector$app_prodRelease() {
    }

    /**
     * When NFTListFragment is injected, this factory creates the subcomponent that supplies its
     * members; without the entry, the fragment has no injector.
     */
    @Binds
    @IntoMap
    @ClassKey(NFTListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NFTListFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = AddressNFTListModule.class)
    public interface NFTListFragmentSubcomponent extends
            AndroidInjector<NFTListFragment> {

        /**
         * Each call returns a new subcomponent, so scoped bindings are not shared between list
         * fragments.
         */
        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<NFTListFragment> {
        }
    }
}

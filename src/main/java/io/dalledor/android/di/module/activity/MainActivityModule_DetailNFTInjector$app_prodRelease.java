/*
 * Maps DetailNftFragment to a factory that creates a per-fragment subcomponent, built from
 * DetailNFTModule, which then fills the fragment's injected members.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.DetailNFTModule;
import io.dalledor.android.ui.portfolio.nft.DetailNftFragment;

@Module(subcomponents = MainActivityModule_DetailNFTInjector$app_prodRelease.DetailNftFragmentSubcomponent.class)
public abstract class MainActivityModule_DetailNFTInjector$app_prodRelease {

    private MainActivityModule_DetailNFTInjector$app_prodRelease() {
    }

    /**
     * At injection time the fragment's runtime class is looked up in this map; without this entry,
     * injecting DetailNftFragment finds no factory and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(DetailNftFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailNftFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked PerFragment in DetailNFTModule are shared within one subcomponent instance,
     * and each injected fragment gets its own instance.
     */
    @PerFragment
    @Subcomponent(modules = DetailNFTModule.class)
    public interface DetailNftFragmentSubcomponent extends
            AndroidInjector<DetailNftFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<DetailNftFragment> {
        }
    }
}

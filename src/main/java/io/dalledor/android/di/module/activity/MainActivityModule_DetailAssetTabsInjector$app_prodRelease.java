/*
 * Registers a subcomponent factory for DetailAssetTabContainerFragment so injection can find it by
 * the fragment's class; the subcomponent installs DetailAssetTabContainerModule under the
 * PerFragment scope.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.DetailAssetTabContainerModule;
import io.dalledor.android.ui.explore.assets.detail.container.DetailAssetTabContainerFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * DetailAssetTabContainerModule can use that component's bindings.
 */
@Module(subcomponents = MainActivityModule_DetailAssetTabsInjector$app_prodRelease.DetailAssetTabContainerFragmentSubcomponent.class)
public abstract class MainActivityModule_DetailAssetTabsInjector$app_prodRelease {

    private MainActivityModule_DetailAssetTabsInjector$app_prodRelease() {
    }

    /**
     * The class key must be unique in the injector-factory map; a second entry for the same
     * fragment class fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(DetailAssetTabContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailAssetTabContainerFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = DetailAssetTabContainerModule.class)
    public interface DetailAssetTabContainerFragmentSubcomponent extends
            AndroidInjector<DetailAssetTabContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<DetailAssetTabContainerFragment> {
        }
    }
}

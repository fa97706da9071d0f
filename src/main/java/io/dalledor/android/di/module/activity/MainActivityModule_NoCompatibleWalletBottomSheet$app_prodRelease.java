/*
 * Makes NoCompatibleWalletBottomSheet injectable by putting its subcomponent factory into the map
 * of injector factories keyed by class.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.browser.explore.NoCompatibleWalletBottomSheet;

@Module(subcomponents = MainActivityModule_NoCompatibleWalletBottomSheet$app_prodRelease.NoCompatibleWalletBottomSheetSubcomponent.class)
public abstract class MainActivityModule_NoCompatibleWalletBottomSheet$app_prodRelease {

    /**
     * The private constructor prevents instantiation, since Dagger uses the abstract binding
     * methods without an instance.
     */
    private MainActivityModule_NoCompatibleWalletBottomSheet$app_prodRelease() {
    }

    /**
     * Without this entry, injecting the sheet finds no factory for its class and fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(NoCompatibleWalletBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoCompatibleWalletBottomSheetSubcomponent.Factory builder);

    /**
     * No modules are added, so the sheet's dependencies come from the parent graph.
     */
    @PerFragment
    @Subcomponent
    public interface NoCompatibleWalletBottomSheetSubcomponent extends
            AndroidInjector<NoCompatibleWalletBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<NoCompatibleWalletBottomSheet> {
        }
    }
}

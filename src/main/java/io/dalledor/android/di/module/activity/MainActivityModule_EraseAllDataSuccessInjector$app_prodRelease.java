/*
 * Makes EraseAllDataSuccessFragment injectable by binding a factory for its scoped subcomponent
 * into the map of injector factories keyed by class.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.wallet.manage.erase.EraseAllDataSuccessFragment;

@Module(subcomponents = MainActivityModule_EraseAllDataSuccessInjector$app_prodRelease.EraseAllDataSuccessFragmentSubcomponent.class)
public abstract class MainActivityModule_EraseAllDataSuccessInjector$app_prodRelease {

    /**
     * It is never called; it only stops the holder class from being instantiated.
     */
    private MainActivityModule_EraseAllDataSuccessInjector$app_prodRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(EraseAllDataSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EraseAllDataSuccessFragmentSubcomponent.Factory builder);

    /**
     * No modules are added, so each dependency the fragment injects must come from the parent
     * graph; a missing one fails the Dagger build.
     */
    @PerFragment
    @Subcomponent
    public interface EraseAllDataSuccessFragmentSubcomponent extends
            AndroidInjector<EraseAllDataSuccessFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<EraseAllDataSuccessFragment> {
        }
    }
}

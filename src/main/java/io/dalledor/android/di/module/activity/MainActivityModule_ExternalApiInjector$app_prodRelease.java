/*
 * Registers ExternalApiFragment for class-keyed member injection through a module-less,
 * per-fragment-scoped subcomponent.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.settings.externalapi.ExternalApiFragment;

@Module(subcomponents = MainActivityModule_ExternalApiInjector$app_prodRelease.ExternalApiFragmentSubcomponent.class)
public abstract class MainActivityModule_ExternalApiInjector$app_prodRelease {

    private MainActivityModule_ExternalApiInjector$app_prodRelease() {
    }

    /**
     * The dispatching injector finds this factory by the fragment's class, creates the
     * subcomponent and calls its inject method on the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ExternalApiFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExternalApiFragmentSubcomponent.Factory builder);

    /**
     * Without modules, the fragment's dependencies all resolve from the parent component's graph.
     */
    @PerFragment
    @Subcomponent
    public interface ExternalApiFragmentSubcomponent extends
            AndroidInjector<ExternalApiFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<ExternalApiFragment> {
        }
    }
}

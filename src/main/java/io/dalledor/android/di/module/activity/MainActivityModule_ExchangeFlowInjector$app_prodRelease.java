/*
 * Binds a factory for ExchangeContainerFragment's subcomponent into the class-keyed injector map,
 * and gives that subcomponent ExchangeFlowModule plus a per-fragment scope.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ExchangeFlowModule;
import io.dalledor.android.ui.exchange.ExchangeContainerFragment;

@Module(subcomponents = MainActivityModule_ExchangeFlowInjector$app_prodRelease.ExchangeContainerFragmentSubcomponent.class)
public abstract class MainActivityModule_ExchangeFlowInjector$app_prodRelease {

    private MainActivityModule_ExchangeFlowInjector$app_prodRelease() {
    }

    /**
     * The parameter type selects which factory is bound, and the wildcard return type lets the map
     * hold entries for many fragment types.
     */
    @Binds
    @IntoMap
    @ClassKey(ExchangeContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExchangeContainerFragmentSubcomponent.Factory builder);

    /**
     * Each injection creates a new subcomponent, so PerFragment bindings from ExchangeFlowModule
     * are not shared between two fragment instances.
     */
    @PerFragment
    @Subcomponent(modules = ExchangeFlowModule.class)
    public interface ExchangeContainerFragmentSubcomponent extends
            AndroidInjector<ExchangeContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<ExchangeContainerFragment> {
        }
    }
}

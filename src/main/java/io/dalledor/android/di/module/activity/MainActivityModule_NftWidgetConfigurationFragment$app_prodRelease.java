/*
 * Registers NftWidgetConfigurationFragment with class-keyed injection via a per-fragment
 * subcomponent that has no modules of its own.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.presentation.widgets.configuration.NftWidgetConfigurationFragment;

@Module(subcomponents = MainActivityModule_NftWidgetConfigurationFragment$app_prodRelease.NftWidgetConfigurationFragmentSubcomponent.class)
public abstract class MainActivityModule_NftWidgetConfigurationFragment$app_prodRelease {

    private MainActivityModule_NftWidgetConfigurationFragment$app_prodRelease() {
    }

    /**
     * The wildcard return type lets factories for different fragment types share one map, and the
     * class key picks the right one at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(NftWidgetConfigurationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NftWidgetConfigurationFragmentSubcomponent.Factory builder);

    /**
     * The fragment's dependencies must all be bound in the parent graph; an unbound one is
     * reported when Dagger builds the component.
     */
    @PerFragment
    @Subcomponent
    public interface NftWidgetConfigurationFragmentSubcomponent extends
            AndroidInjector<NftWidgetConfigurationFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<NftWidgetConfigurationFragment> {
        }
    }
}

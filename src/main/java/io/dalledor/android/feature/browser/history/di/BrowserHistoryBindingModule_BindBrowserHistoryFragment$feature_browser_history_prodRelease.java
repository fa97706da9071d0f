/*
 * Wires up injection for BrowserHistoryFragment. The module declares a per-fragment subcomponent
 * for that fragment and adds the subcomponent's factory to the class-keyed injector map. A
 * dispatching Android injector can then find the factory by the fragment's class and build the
 * subcomponent that fills the fragment's fields.
 */
package io.dalledor.android.feature.browser.history.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.browser.history.presentation.BrowserHistoryFragment;

@Module(subcomponents = BrowserHistoryBindingModule_BindBrowserHistoryFragment$feature_browser_history_prodRelease.BrowserHistoryFragmentSubcomponent.class)
public abstract class BrowserHistoryBindingModule_BindBrowserHistoryFragment$feature_browser_history_prodRelease {

    /**
     * The private constructor keeps this holder from being instantiated; only its annotations and
     * abstract binding are used.
     */
    private BrowserHistoryBindingModule_BindBrowserHistoryFragment$feature_browser_history_prodRelease() {
    }

    @Subcomponent
    @PerFragment
    public interface BrowserHistoryFragmentSubcomponent extends AndroidInjector<BrowserHistoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowserHistoryFragment> {
        }

    }

    /**
     * The map entry under BrowserHistoryFragment.class points straight at the subcomponent
     * factory, with no body to run.
     */
    @Binds
    @IntoMap
    @ClassKey(BrowserHistoryFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        BrowserHistoryFragmentSubcomponent.Factory factory);

}

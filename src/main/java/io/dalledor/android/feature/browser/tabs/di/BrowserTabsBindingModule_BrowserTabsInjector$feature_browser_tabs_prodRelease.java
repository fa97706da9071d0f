/*
 * Wires up injection for BrowserTabsFragment. The module declares a per-fragment subcomponent and
 * adds its factory to the class-keyed injector map. A dispatching Android injector looks up that
 * factory by the fragment's class to build the subcomponent that injects it.
 */
package io.dalledor.android.feature.browser.tabs.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.browser.tabs.presentation.BrowserTabsFragment;

@Module(subcomponents = BrowserTabsBindingModule_BrowserTabsInjector$feature_browser_tabs_prodRelease.BrowserTabsFragmentSubcomponent.class)
public abstract class BrowserTabsBindingModule_BrowserTabsInjector$feature_browser_tabs_prodRelease {

    /**
     * The private constructor prevents instances; only the annotations and the abstract binding
     * are used.
     */
    private BrowserTabsBindingModule_BrowserTabsInjector$feature_browser_tabs_prodRelease() {
    }

    @Subcomponent
    @PerFragment
    public interface BrowserTabsFragmentSubcomponent extends AndroidInjector<BrowserTabsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowserTabsFragment> {
        }

    }

    /**
     * Maps BrowserTabsFragment.class to the subcomponent factory, with nothing to run.
     */
    @Binds
    @IntoMap
    @ClassKey(BrowserTabsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        BrowserTabsFragmentSubcomponent.Factory factory);

}

/*
 * Registers a Dagger subcomponent for BrowserExploreFragment. Its factory is bound into a map
 * keyed by the fragment class, so the dispatching Android injector can look it up and build a
 * graph for that fragment from DAppBrowserExploreModule.
 */
package io.dalledor.android.feature.browser.explore.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.browser.explore.presentation.BrowserExploreFragment;

@Module(subcomponents = BrowserExploreBindingModule_DappBrowserExploreInjector$feature_browser_explore_prodRelease.BrowserExploreFragmentSubcomponent.class)
public abstract class BrowserExploreBindingModule_DappBrowserExploreInjector$feature_browser_explore_prodRelease {
    private BrowserExploreBindingModule_DappBrowserExploreInjector$feature_browser_explore_prodRelease() {
    }

    /**
     * Puts the subcomponent factory into that map as the entry for the fragment class; no body is
     * written because Dagger supplies the binding.
     */
    @Binds
    @IntoMap
    @ClassKey(BrowserExploreFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrowserExploreFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings inside are kept once per created subcomponent, which means once per injected
     * fragment.
     */
    @PerFragment
    @Subcomponent(modules = {DAppBrowserExploreModule.class})
    public interface BrowserExploreFragmentSubcomponent extends AndroidInjector<BrowserExploreFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowserExploreFragment> {}
    }
}

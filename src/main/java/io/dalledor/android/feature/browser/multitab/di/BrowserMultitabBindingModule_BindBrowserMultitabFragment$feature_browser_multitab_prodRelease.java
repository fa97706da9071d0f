/*
 * Wires up injection for BrowserMultiTabFragment. The module declares a per-fragment subcomponent
 * and adds its factory to the class-keyed injector map. A dispatching Android injector uses that
 * map to build the subcomponent that injects the fragment, for example its base-class child
 * injector and screens field.
 */
package io.dalledor.android.feature.browser.multitab.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.browser.multitab.presentation.BrowserMultiTabFragment;

@Module(subcomponents = BrowserMultitabBindingModule_BindBrowserMultitabFragment$feature_browser_multitab_prodRelease.BrowserMultiTabFragmentSubcomponent.class)
public abstract class BrowserMultitabBindingModule_BindBrowserMultitabFragment$feature_browser_multitab_prodRelease {

    /**
     * The private constructor keeps the holder class from being instantiated; only its annotations
     * matter.
     */
    private BrowserMultitabBindingModule_BindBrowserMultitabFragment$feature_browser_multitab_prodRelease() {
    }

    @Subcomponent
    @PerFragment
    public interface BrowserMultiTabFragmentSubcomponent extends AndroidInjector<BrowserMultiTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowserMultiTabFragment> {
        }

    }

    /**
     * The key BrowserMultiTabFragment.class is what the dispatching injector matches against the
     * fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(BrowserMultiTabFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        BrowserMultiTabFragmentSubcomponent.Factory factory);

}

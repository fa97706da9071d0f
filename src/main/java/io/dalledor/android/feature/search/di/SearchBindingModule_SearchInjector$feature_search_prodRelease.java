/*
 * Wires SearchFragment into dagger.android. The nested subcomponent injects one fragment, and the
 * map binding lets the dispatching injector find its factory by class.
 */
package io.dalledor.android.feature.search.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.search.presentation.SearchFragment;

@Module(subcomponents = SearchBindingModule_SearchInjector$feature_search_prodRelease.SearchFragmentSubcomponent.class)
public abstract class SearchBindingModule_SearchInjector$feature_search_prodRelease {

    /**
     * Bindings with the PerFragment scope are kept once per subcomponent instance, which means
     * once per injected SearchFragment.
     */
    @PerFragment
    @Subcomponent
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchFragment> {
        }
    }

    /**
     * The lookup uses the exact runtime class, so an instance of a SearchFragment subclass does
     * not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchFragmentSubcomponent.Factory factory
    );

    private SearchBindingModule_SearchInjector$feature_search_prodRelease() {
    }
}

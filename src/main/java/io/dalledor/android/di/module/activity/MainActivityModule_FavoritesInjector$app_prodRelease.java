/*
 * Hooks FavoritesListFragment into injection by class: its factory sits in the injector map and
 * creates a subcomponent with FavoritesModule under the PerFragment scope.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.FavoritesModule;
import io.dalledor.android.feature.favorite.tokens.list.FavoritesListFragment;

@Module(subcomponents = MainActivityModule_FavoritesInjector$app_prodRelease.FavoritesListFragmentSubcomponent.class)
public abstract class MainActivityModule_FavoritesInjector$app_prodRelease {

    private MainActivityModule_FavoritesInjector$app_prodRelease() {
    }

    /**
     * If this entry is dropped, FavoritesListFragment can no longer be injected, because the
     * lookup by its class finds nothing.
     */
    @Binds
    @IntoMap
    @ClassKey(FavoritesListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesListFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FavoritesModule.class)
    public interface FavoritesListFragmentSubcomponent extends
            AndroidInjector<FavoritesListFragment> {

        /**
         * Each call to this factory for an injected fragment yields one subcomponent, and that
         * subcomponent bounds the lifetime of its scoped bindings.
         */
        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<FavoritesListFragment> {
        }
    }
}

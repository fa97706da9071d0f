/*
 * Tells dagger.android how to inject a DappConnectionFragment. A PerFragment-scoped subcomponent
 * is declared, and its factory is bound into the multibound map of injector factories, keyed by
 * the fragment class. Dispatching injection looks up that key to build the subcomponent, which
 * then fills the fragment's fields.
 */
package io.dalledor.android.feature.dapp.requests.connection.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.dapp.requests.connection.presentation.DappConnectionFragment;

@dagger.Module(subcomponents = DappConnectionBindingModule_DappConnectionInjector$connection_prodRelease.DappConnectionFragmentSubcomponent.class)
public abstract class DappConnectionBindingModule_DappConnectionInjector$connection_prodRelease {
    /**
     * The module holds abstract bindings and nested types, so it is never instantiated.
     */
    private DappConnectionBindingModule_DappConnectionInjector$connection_prodRelease() {
    }

    @Binds
    @ClassKey(DappConnectionFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DappConnectionFragmentSubcomponent.Factory factory);

    @PerFragment
    @Subcomponent
    public interface DappConnectionFragmentSubcomponent extends AndroidInjector<DappConnectionFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DappConnectionFragment> {
        }
    }
}

/*
 * Registers TokenDetailsFragment with Dagger's Android injection. The module declares a
 * subcomponent scoped with PerChildFragment and binds that subcomponent's factory into a map keyed
 * by the fragment class. A dispatching injector finds the factory by the fragment's class, builds
 * a new subcomponent from it and injects the fragment through that subcomponent.
 */
package io.dalledor.android.feature.token.details.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.token.details.presentation.TokenDetailsFragment;

@dagger.Module(subcomponents = TokenDetailsBindingModule_TokenDetailsFragmentInjector$feature_token_details_prodRelease.TokenDetailsFragmentSubcomponent.class)
public abstract class TokenDetailsBindingModule_TokenDetailsFragmentInjector$feature_token_details_prodRelease {
    /**
     * The private constructor blocks subclassing, because Dagger only reads the module's
     * annotations and abstract bindings.
     */
    private TokenDetailsBindingModule_TokenDetailsFragmentInjector$feature_token_details_prodRelease() {}

    @Subcomponent
    @PerChildFragment
    public interface TokenDetailsFragmentSubcomponent extends AndroidInjector<TokenDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TokenDetailsFragment> {

        }
    }

    @Binds
    @IntoMap
    @ClassKey(TokenDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TokenDetailsFragmentSubcomponent.Factory factory);
}

/*
 * Registers ExplorersBottomSheet with Dagger's Android injection. The module declares a
 * PerChildFragment-scoped subcomponent for the sheet and binds that subcomponent's factory into
 * the class-keyed injector map. When a sheet asks to be injected, the dispatching injector looks
 * up its class, takes this factory, creates a subcomponent and injects the sheet's members through
 * it.
 */
package io.dalledor.android.feature.token.details.explorers.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersBottomSheet;

@dagger.Module(subcomponents = TokenDetailsExplorersBottomSheetBindingModule_ExplorersBottomSheetInjector$feature_token_details_explorers_prodRelease.ExplorersBottomSheetSubcomponent.class)
public abstract class TokenDetailsExplorersBottomSheetBindingModule_ExplorersBottomSheetInjector$feature_token_details_explorers_prodRelease {
    private TokenDetailsExplorersBottomSheetBindingModule_ExplorersBottomSheetInjector$feature_token_details_explorers_prodRelease() {}

    @Subcomponent
    @PerChildFragment
    public interface ExplorersBottomSheetSubcomponent extends AndroidInjector<ExplorersBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExplorersBottomSheet> {

        }
    }

    /**
     * The map key is ExplorersBottomSheet.class, so only an instance of exactly that class is
     * found by this entry, and a subclass is not.
     */
    @Binds
    @IntoMap
    @ClassKey(ExplorersBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExplorersBottomSheetSubcomponent.Factory factory);
}

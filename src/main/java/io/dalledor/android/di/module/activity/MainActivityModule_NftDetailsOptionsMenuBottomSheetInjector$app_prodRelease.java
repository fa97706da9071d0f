/*
 * Lets NftDetailsOptionsMenuBottomSheet be member-injected: its subcomponent factory is bound into
 * the class-keyed map, and the subcomponent adds no modules.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheet;

@Module(subcomponents = MainActivityModule_NftDetailsOptionsMenuBottomSheetInjector$app_prodRelease.NftDetailsOptionsMenuBottomSheetSubcomponent.class)
public abstract class MainActivityModule_NftDetailsOptionsMenuBottomSheetInjector$app_prodRelease {

    /**
     * The constructor is empty and private because only the abstract binding methods matter.
     */
    private MainActivityModule_NftDetailsOptionsMenuBottomSheetInjector$app_prodRelease() {
    }

    /**
     * The sheet's runtime class is the lookup key, so injection finds this entry only for exactly
     * NftDetailsOptionsMenuBottomSheet.
     */
    @Binds
    @IntoMap
    @ClassKey(NftDetailsOptionsMenuBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NftDetailsOptionsMenuBottomSheetSubcomponent.Factory builder);

    /**
     * Anything the sheet injects must be bound in the parent graph, since this subcomponent
     * contributes no bindings of its own.
     */
    @PerFragment
    @Subcomponent
    public interface NftDetailsOptionsMenuBottomSheetSubcomponent extends
            AndroidInjector<NftDetailsOptionsMenuBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<NftDetailsOptionsMenuBottomSheet> {
        }
    }
}

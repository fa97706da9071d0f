/*
 * Registers EditCustomNonceBottomSheet for member injection via a per-fragment subcomponent whose
 * factory is stored in the class-keyed injector map.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.trade.common.nonce.EditCustomNonceBottomSheet;

@Module(subcomponents = MainActivityModule_EditCustomNonceBottomSheetInjector$app_prodRelease.EditCustomNonceBottomSheetSubcomponent.class)
public abstract class MainActivityModule_EditCustomNonceBottomSheetInjector$app_prodRelease {

    private MainActivityModule_EditCustomNonceBottomSheetInjector$app_prodRelease() {
    }

    /**
     * The entry is keyed by EditCustomNonceBottomSheet.class; without this binding the
     * subcomponent is unreachable, and injecting the sheet fails at runtime for want of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(EditCustomNonceBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditCustomNonceBottomSheetSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface EditCustomNonceBottomSheetSubcomponent extends
            AndroidInjector<EditCustomNonceBottomSheet> {

        /**
         * The factory takes the sheet instance and returns a fresh subcomponent, one per injection
         * call.
         */
        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<EditCustomNonceBottomSheet> {
        }
    }
}

/*
 * Lets EditAvatarBottomSheet be injected through the class-keyed factory map, using a subcomponent
 * with no modules of its own.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.portfolio.avatar.edit.presentation.EditAvatarBottomSheet;

@Module(subcomponents = MainActivityModule_EditAvatarBottomSheetInjector$app_prodRelease.EditAvatarBottomSheetSubcomponent.class)
public abstract class MainActivityModule_EditAvatarBottomSheetInjector$app_prodRelease {

    private MainActivityModule_EditAvatarBottomSheetInjector$app_prodRelease() {
    }

    /**
     * Lookup is by exact runtime class, so a subclass of EditAvatarBottomSheet would need its own
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(EditAvatarBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAvatarBottomSheetSubcomponent.Factory builder);

    /**
     * With no modules listed, the subcomponent can satisfy the sheet's injected members only from
     * bindings visible in its parent component.
     */
    @PerFragment
    @Subcomponent
    public interface EditAvatarBottomSheetSubcomponent extends
            AndroidInjector<EditAvatarBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<EditAvatarBottomSheet> {
        }
    }
}

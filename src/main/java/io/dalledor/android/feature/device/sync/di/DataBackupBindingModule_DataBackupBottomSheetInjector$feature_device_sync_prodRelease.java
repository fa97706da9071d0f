/*
 * Tells dagger.android how to inject a DataBackupBottomSheet. A subcomponent under the
 * PerChildFragment scope is declared, and its factory is added to the class-keyed map of injector
 * factories. When the bottom sheet asks for injection, the map entry for its class yields this
 * factory, which builds the subcomponent that fills the sheet's fields.
 */
package io.dalledor.android.feature.device.sync.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.device.sync.presentation.DataBackupBottomSheet;

@dagger.Module(subcomponents = DataBackupBindingModule_DataBackupBottomSheetInjector$feature_device_sync_prodRelease.DataBackupBottomSheetSubcomponent.class)
public abstract class DataBackupBindingModule_DataBackupBottomSheetInjector$feature_device_sync_prodRelease {
    /**
     * The module declares bindings and nested types, so it is never instantiated.
     */
    private DataBackupBindingModule_DataBackupBottomSheetInjector$feature_device_sync_prodRelease() {
    }

    @Binds
    @ClassKey(DataBackupBottomSheet.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataBackupBottomSheetSubcomponent.Factory factory);

    @PerChildFragment
    @Subcomponent
    public interface DataBackupBottomSheetSubcomponent extends AndroidInjector<DataBackupBottomSheet> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DataBackupBottomSheet> {
        }
    }
}

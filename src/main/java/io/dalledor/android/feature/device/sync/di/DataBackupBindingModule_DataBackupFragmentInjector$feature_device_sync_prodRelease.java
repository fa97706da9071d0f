/*
 * Tells dagger.android how to inject a DataBackupFragment. A PerChildFragment-scoped subcomponent
 * factory is bound into the class-keyed map of injector factories, so dagger.android can find it
 * by the fragment's class and inject the fragment's fields.
 */
package io.dalledor.android.feature.device.sync.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.device.sync.presentation.DataBackupFragment;

@dagger.Module(subcomponents = DataBackupBindingModule_DataBackupFragmentInjector$feature_device_sync_prodRelease.DataBackupFragmentSubcomponent.class)
public abstract class DataBackupBindingModule_DataBackupFragmentInjector$feature_device_sync_prodRelease {
    private DataBackupBindingModule_DataBackupFragmentInjector$feature_device_sync_prodRelease() {
    }

    /**
     * Dagger rejects a graph that binds the same map key twice, so DataBackupFragment can have
     * only this one injector-factory entry.
     */
    @Binds
    @ClassKey(DataBackupFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataBackupFragmentSubcomponent.Factory factory);

    @PerChildFragment
    @Subcomponent
    public interface DataBackupFragmentSubcomponent extends AndroidInjector<DataBackupFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DataBackupFragment> {
        }
    }
}

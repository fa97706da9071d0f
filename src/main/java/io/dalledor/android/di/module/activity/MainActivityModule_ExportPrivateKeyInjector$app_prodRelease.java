/*
 * Supplies ExportPrivateKeyFragment's injector: a class-keyed factory entry that builds a
 * per-fragment subcomponent from ExportPrivateModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ExportPrivateModule;
import io.dalledor.android.ui.wallet.backup.ExportPrivateKeyFragment;

/**
 * Declaring the subcomponent on the module lets the installing component create it as a child that
 * can see the parent's bindings.
 */
@Module(subcomponents = MainActivityModule_ExportPrivateKeyInjector$app_prodRelease.ExportPrivateKeyFragmentSubcomponent.class)
public abstract class MainActivityModule_ExportPrivateKeyInjector$app_prodRelease {

    private MainActivityModule_ExportPrivateKeyInjector$app_prodRelease() {
    }

    /**
     * Only one entry for ExportPrivateKeyFragment.class may exist in the map; a duplicate key is a
     * build error.
     */
    @Binds
    @IntoMap
    @ClassKey(ExportPrivateKeyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExportPrivateKeyFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = ExportPrivateModule.class)
    public interface ExportPrivateKeyFragmentSubcomponent extends
            AndroidInjector<ExportPrivateKeyFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<ExportPrivateKeyFragment> {
        }
    }
}

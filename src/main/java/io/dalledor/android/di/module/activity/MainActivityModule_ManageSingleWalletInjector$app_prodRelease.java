/*
 * Registers ManageSingleWalletFragment for class-keyed injection through a subcomponent that adds
 * ManageSingleModule and scopes its bindings per fragment.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ManageSingleModule;
import io.dalledor.android.ui.wallet.manage.ManageSingleWalletFragment;

@Module(subcomponents = MainActivityModule_ManageSingleWalletInjector$app_prodRelease.ManageSingleWalletFragmentSubcomponent.class)
public abstract class MainActivityModule_ManageSingleWalletInjector$app_prodRelease {

    private MainActivityModule_ManageSingleWalletInjector$app_prodRelease() {
    }

    /**
     * Only one IntoMap entry per key is allowed, so registering ManageSingleWalletFragment a
     * second time elsewhere breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageSingleWalletFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageSingleWalletFragmentSubcomponent.Factory builder);

    /**
     * A new subcomponent is built per injection, so PerFragment objects from ManageSingleModule
     * are created once per injected fragment and not shared across fragments.
     */
    @PerFragment
    @Subcomponent(modules = ManageSingleModule.class)
    public interface ManageSingleWalletFragmentSubcomponent extends
            AndroidInjector<ManageSingleWalletFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<ManageSingleWalletFragment> {
        }
    }
}

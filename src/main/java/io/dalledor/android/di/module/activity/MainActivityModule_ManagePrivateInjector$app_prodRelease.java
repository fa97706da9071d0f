/*
 * Gives ManagePrivateWalletsFragment its injector: a class-keyed factory whose subcomponent,
 * scoped PerFragment, installs ManagePrivateModule on top of the parent's bindings.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ManagePrivateModule;
import io.dalledor.android.ui.wallet.manage.ManagePrivateWalletsFragment;

/**
 * Naming the subcomponent here attaches it to whichever component includes this module, so
 * ManagePrivateModule can depend on that component's bindings.
 */
@Module(subcomponents = MainActivityModule_ManagePrivateInjector$app_prodRelease.ManagePrivateWalletsFragmentSubcomponent.class)
public abstract class MainActivityModule_ManagePrivateInjector$app_prodRelease {

    private MainActivityModule_ManagePrivateInjector$app_prodRelease() {
    }

    /**
     * Injecting ManagePrivateWalletsFragment looks up this key, invokes the factory with the
     * fragment and injects through the resulting subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ManagePrivateWalletsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManagePrivateWalletsFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = ManagePrivateModule.class)
    public interface ManagePrivateWalletsFragmentSubcomponent extends
            AndroidInjector<ManagePrivateWalletsFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<ManagePrivateWalletsFragment> {
        }
    }
}

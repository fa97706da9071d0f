/*
 * Puts LanguageFragment's subcomponent factory into the class-keyed map so the fragment can be
 * member-injected.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.feature.language.presentation.LanguageFragment;

@Module(subcomponents = MainActivityModule_LanguageInjector$app_prodRelease.LanguageFragmentSubcomponent.class)
public abstract class MainActivityModule_LanguageInjector$app_prodRelease {

    /**
     * The constructor is private so the holder of these abstract bindings cannot be constructed.
     */
    private MainActivityModule_LanguageInjector$app_prodRelease() {
    }

    /**
     * The key is the exact class LanguageFragment, so this entry does not match subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(LanguageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so anything LanguageFragment injects comes from the parent graph.
     */
    @PerFragment
    @Subcomponent
    public interface LanguageFragmentSubcomponent extends
            AndroidInjector<LanguageFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<LanguageFragment> {
        }
    }
}

/*
 * Wires DnaNftOnboardingFragment into class-keyed fragment injection, giving each injection a
 * subcomponent that pulls its bindings from DnaNftOnBoardingModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.DnaNftOnBoardingModule;
import io.dalledor.android.ui.onboarding.DnaNftOnboardingFragment;

@Module(subcomponents = MainActivityModule_DnaNftInjector$app_prodRelease.DnaNftOnboardingFragmentSubcomponent.class)
public abstract class MainActivityModule_DnaNftInjector$app_prodRelease {

    /**
     * The constructor is private and empty because the module exposes only abstract bindings, so
     * Dagger never needs an instance.
     */
    private MainActivityModule_DnaNftInjector$app_prodRelease() {
    }

    /**
     * Binds the nested Factory into the map under the fragment's class, so the dispatching
     * injector can create the subcomponent for this fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(DnaNftOnboardingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DnaNftOnboardingFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = DnaNftOnBoardingModule.class)
    public interface DnaNftOnboardingFragmentSubcomponent extends
            AndroidInjector<DnaNftOnboardingFragment> {

        @Subcomponent.Factory
        interface Factory extends
                AndroidInjector.Factory<DnaNftOnboardingFragment> {
        }
    }
}

/*
 * Registers how SolanaOnboardingFragment gets injected with Dagger-Android. The abstract binding
 * places the subcomponent's factory into the injector map under the fragment's class. A
 * DispatchingAndroidInjector can then look that key up and build a per-fragment injector.
 */
package io.dalledor.android.features.onboarding.solana.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.features.onboarding.solana.presentation.SolanaOnboardingFragment;

@Module(
    subcomponents =
        OnboardingFeatureBindingModule_SolanaOnboardingInjector$onboarding_feature_prodRelease.SolanaOnboardingFragmentSubcomponent
            .class)
public abstract class
        OnboardingFeatureBindingModule_SolanaOnboardingInjector$onboarding_feature_prodRelease {
    private OnboardingFeatureBindingModule_SolanaOnboardingInjector$onboarding_feature_prodRelease() {}

    /**
     * The key is the fragment class, and Dagger rejects a second entry with the same key in this
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(SolanaOnboardingFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SolanaOnboardingFragmentSubcomponent.Factory builder);

    /**
     * PerFragment scope means scoped bindings live as long as one injector instance.
     */
    @Subcomponent
    @PerFragment
    public interface SolanaOnboardingFragmentSubcomponent extends AndroidInjector<SolanaOnboardingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SolanaOnboardingFragment> {}
    }
}

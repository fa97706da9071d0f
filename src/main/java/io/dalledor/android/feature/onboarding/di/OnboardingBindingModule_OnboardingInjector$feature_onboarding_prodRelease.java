/*
 * Registers an injector for OnBoardingContainerFragment. The abstract binding puts the
 * subcomponent's factory into a map keyed by the fragment's class, so a dispatching Dagger Android
 * injector can find that key and build a fragment-scoped subcomponent that fills the fragment's
 * fields.
 */
package io.dalledor.android.feature.onboarding.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.onboarding.presentation.OnBoardingContainerFragment;

@dagger.Module(
    subcomponents =
        OnboardingBindingModule_OnboardingInjector$feature_onboarding_prodRelease
            .OnBoardingContainerFragmentSubcomponent.class)
public abstract class OnboardingBindingModule_OnboardingInjector$feature_onboarding_prodRelease {
  private OnboardingBindingModule_OnboardingInjector$feature_onboarding_prodRelease() {}

  /**
   * The key is the fragment's Class object, and Dagger rejects a second entry with the same key in
   * one map when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingContainerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingContainerFragmentSubcomponent.Factory builder);

  /**
   * PerFragment scope means a binding with that scope lives once per subcomponent, so each
   * injected fragment gets its own copy.
   */
  @Subcomponent
  @PerFragment
  public interface OnBoardingContainerFragmentSubcomponent
      extends AndroidInjector<OnBoardingContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingContainerFragment> {}
  }
}

/*
 * Declares a subcomponent that injects EnterReferralCodeFragment under the PerChildFragment scope.
 * It registers the subcomponent's factory in a map keyed by the fragment class. An Android
 * injector dispatcher can then look the factory up by the fragment's class, create a subcomponent
 * and inject the fragment.
 */
package io.dalledor.android.feature.enter.referral.code.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.enter.referral.code.presentation.EnterReferralCodeFragment;

@dagger.Module(subcomponents = EnterReferralCodeModule_EnterReferralCodeFragmentInjector$feature_enter_referral_code_prodRelease.EnterReferralCodeFragmentSubcomponent.class)
public abstract class EnterReferralCodeModule_EnterReferralCodeFragmentInjector$feature_enter_referral_code_prodRelease {
  /**
   * The module is used only through its annotations and abstract binding; the private constructor
   * keeps it from being instantiated.
   */
  private EnterReferralCodeModule_EnterReferralCodeFragmentInjector$feature_enter_referral_code_prodRelease() {
  }

  /**
   * Needs no body: the subcomponent factory itself serves as the map entry for this class key.
   */
  @Binds
  @IntoMap
  @ClassKey(EnterReferralCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterReferralCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface EnterReferralCodeFragmentSubcomponent extends AndroidInjector<EnterReferralCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterReferralCodeFragment> {
    }
  }
}

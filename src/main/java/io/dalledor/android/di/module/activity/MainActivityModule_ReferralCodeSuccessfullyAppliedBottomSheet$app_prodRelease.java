/*
 * Registers ReferralCodeSuccessfullyAppliedBottomSheet with dagger.android through a class-keyed
 * factory for a subcomponent that has no modules of its own.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.summary.presentation.ReferralCodeSuccessfullyAppliedBottomSheet;

@dagger.Module(subcomponents = MainActivityModule_ReferralCodeSuccessfullyAppliedBottomSheet$app_prodRelease.ReferralCodeSuccessfullyAppliedBottomSheetSubcomponent.class)
public abstract class MainActivityModule_ReferralCodeSuccessfullyAppliedBottomSheet$app_prodRelease {
  private MainActivityModule_ReferralCodeSuccessfullyAppliedBottomSheet$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ReferralCodeSuccessfullyAppliedBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralCodeSuccessfullyAppliedBottomSheetSubcomponent.Factory builder);

  /**
   * Unlike the PerFragment subcomponents beside it, this one carries PerChildFragment, so only
   * bindings annotated PerChildFragment can be scoped to it. A PerFragment binding still resolves
   * only if an ancestor component carries that scope.
   */
  @Subcomponent
  @PerChildFragment
  public interface ReferralCodeSuccessfullyAppliedBottomSheetSubcomponent
      extends AndroidInjector<ReferralCodeSuccessfullyAppliedBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralCodeSuccessfullyAppliedBottomSheet> {}
  }
}

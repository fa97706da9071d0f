/*
 * Lets dagger.android inject NotificationOnboardingBottomSheet. A map entry keyed by that class
 * points to a subcomponent factory, which builds one subcomponent for each injected instance and
 * fills the sheet's fields from the parent graph.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.accounts.NotificationOnboardingBottomSheet;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@dagger.Module(subcomponents = MainActivityModule_NotificationOnBoardingBottomSheet$app_prodRelease.NotificationOnboardingBottomSheetSubcomponent.class)
public abstract class MainActivityModule_NotificationOnBoardingBottomSheet$app_prodRelease {
  private MainActivityModule_NotificationOnBoardingBottomSheet$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationOnboardingBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationOnboardingBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface NotificationOnboardingBottomSheetSubcomponent
      extends AndroidInjector<NotificationOnboardingBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationOnboardingBottomSheet> {}
  }
}

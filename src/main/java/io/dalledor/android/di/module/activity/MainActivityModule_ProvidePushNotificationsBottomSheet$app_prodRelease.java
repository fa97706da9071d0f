/*
 * Makes TransactionNotificationsBottomSheet injectable through dagger.android. The class-keyed
 * entry yields a subcomponent that has no modules of its own, so every dependency comes from its
 * parent graph.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.accounts.bottomsheets.notifications.TransactionNotificationsBottomSheet;

@dagger.Module(subcomponents = MainActivityModule_ProvidePushNotificationsBottomSheet$app_prodRelease.TransactionNotificationsBottomSheetSubcomponent.class)
public abstract class MainActivityModule_ProvidePushNotificationsBottomSheet$app_prodRelease {
  private MainActivityModule_ProvidePushNotificationsBottomSheet$app_prodRelease() {}

  /**
   * Dagger rejects at compile time a second map contribution with this same class key, so the
   * sheet class has exactly one injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionNotificationsBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransactionNotificationsBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface TransactionNotificationsBottomSheetSubcomponent
      extends AndroidInjector<TransactionNotificationsBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionNotificationsBottomSheet> {}
  }
}

/*
 * Registers TopUpWalletBottomSheet for dagger.android injection through a class-keyed factory for
 * a subcomponent without modules.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.onboarding.TopUpWalletBottomSheet;

@dagger.Module(subcomponents = MainActivityModule_ProvideTopUpWalletBottomSheet$app_prodRelease.TopUpWalletBottomSheetSubcomponent.class)
public abstract class MainActivityModule_ProvideTopUpWalletBottomSheet$app_prodRelease {
  private MainActivityModule_ProvideTopUpWalletBottomSheet$app_prodRelease() {}

  /**
   * The abstract method has no body; Dagger reads its signature to bind the implemented Factory as
   * AndroidInjector.Factory<?> in the multibound map.
   */
  @Binds
  @IntoMap
  @ClassKey(TopUpWalletBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopUpWalletBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface TopUpWalletBottomSheetSubcomponent
      extends AndroidInjector<TopUpWalletBottomSheet> {
    /**
     * create receives the sheet instance and returns the subcomponent whose inject fills the
     * sheet's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopUpWalletBottomSheet> {}
  }
}

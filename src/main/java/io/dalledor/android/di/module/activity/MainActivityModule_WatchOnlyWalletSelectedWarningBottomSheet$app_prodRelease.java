/*
 * Makes WatchOnlyWalletSelectedWarningBottomSheet injectable through a subcomponent that lists no
 * modules. Every dependency of the sheet must therefore already be available in the parent graph.
 * Its factory is keyed in the injector map by the sheet's class.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.wallet.selection.presentation.WatchOnlyWalletSelectedWarningBottomSheet;

@Module(
  subcomponents = {
    MainActivityModule_WatchOnlyWalletSelectedWarningBottomSheet$app_prodRelease.WatchOnlyWalletSelectedWarningBottomSheetSubcomponent.class
  }
)
public abstract class MainActivityModule_WatchOnlyWalletSelectedWarningBottomSheet$app_prodRelease {
  private MainActivityModule_WatchOnlyWalletSelectedWarningBottomSheet$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WatchOnlyWalletSelectedWarningBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WatchOnlyWalletSelectedWarningBottomSheetSubcomponent.Factory builder);

  // With no modules, PerFragment here only affects types that carry that scope annotation
  // themselves and are injected into the sheet.
  @PerFragment
  @Subcomponent
  public interface WatchOnlyWalletSelectedWarningBottomSheetSubcomponent extends AndroidInjector<WatchOnlyWalletSelectedWarningBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchOnlyWalletSelectedWarningBottomSheet> {}
  }
}

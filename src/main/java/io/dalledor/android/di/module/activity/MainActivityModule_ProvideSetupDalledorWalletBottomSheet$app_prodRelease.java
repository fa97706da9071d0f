/*
 * Supplies the map entry and child subcomponent that inject SetupDalledorWalletBottomSheet. The
 * subcomponent declares no modules, so it sees only the parent graph plus the sheet instance
 * itself.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.presentation.exchange.SetupDalledorWalletBottomSheet;

/**
 * Registers the injector for SetupDalledorWalletBottomSheet so dagger.android can build its
 * subcomponent on injection.
 */
@dagger.Module(subcomponents = MainActivityModule_ProvideSetupDalledorWalletBottomSheet$app_prodRelease.SetupDalledorWalletBottomSheetSubcomponent.class)
public abstract class MainActivityModule_ProvideSetupDalledorWalletBottomSheet$app_prodRelease {
  private MainActivityModule_ProvideSetupDalledorWalletBottomSheet$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SetupDalledorWalletBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupDalledorWalletBottomSheetSubcomponent.Factory builder);

  /**
   * PerFragment lets bindings carrying that same annotation be held once per subcomponent; a
   * scoped binding whose scope no component in the chain carries is a build error.
   */
  @Subcomponent
  @PerFragment
  public interface SetupDalledorWalletBottomSheetSubcomponent
      extends AndroidInjector<SetupDalledorWalletBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupDalledorWalletBottomSheet> {}
  }
}

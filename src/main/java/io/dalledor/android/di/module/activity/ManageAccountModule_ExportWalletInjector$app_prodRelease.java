/*
 * Makes ExportWalletsBottomSheet injectable through a subcomponent using ExportWalletsModule,
 * whose factory is keyed in the injector map by the sheet's class. It is scoped PerChildFragment.
 * Dagger rejects a subcomponent whose scope matches an ancestor's, so this scope must differ from
 * that of every component above it.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.di.module.fragment.ExportWalletsModule;
import io.dalledor.android.ui.accounts.export.ExportWalletsBottomSheet;

@Module(
  subcomponents = {
    ManageAccountModule_ExportWalletInjector$app_prodRelease.ExportWalletsBottomSheetSubcomponent.class
  }
)
public abstract class ManageAccountModule_ExportWalletInjector$app_prodRelease {
  private ManageAccountModule_ExportWalletInjector$app_prodRelease() {}

  // The key is the exact class: subclasses of ExportWalletsBottomSheet get no factory.
  @Binds
  @IntoMap
  @ClassKey(ExportWalletsBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExportWalletsBottomSheetSubcomponent.Factory builder);

  @PerChildFragment
  @Subcomponent(modules = ExportWalletsModule.class)
  public interface ExportWalletsBottomSheetSubcomponent extends AndroidInjector<ExportWalletsBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportWalletsBottomSheet> {}
  }
}

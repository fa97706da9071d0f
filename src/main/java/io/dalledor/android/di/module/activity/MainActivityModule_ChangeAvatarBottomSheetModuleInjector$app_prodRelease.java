/*
 * Registers ChangeAvatarBottomSheet for member injection, mapping its class to the factory of a
 * @PerFragment subcomponent that installs ChangeAvatarBottomSheetModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ChangeAvatarBottomSheetModule;
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheet;

/**
 * Listing the subcomponent ties it to the component that includes this module, giving
 * ChangeAvatarBottomSheetModule access to that component's bindings.
 */
@Module(
    subcomponents = MainActivityModule_ChangeAvatarBottomSheetModuleInjector$app_prodRelease.ChangeAvatarBottomSheetSubcomponent.class
)
public abstract class MainActivityModule_ChangeAvatarBottomSheetModuleInjector$app_prodRelease {
  private MainActivityModule_ChangeAvatarBottomSheetModuleInjector$app_prodRelease() {}

  /**
   * Lookup uses the sheet's exact runtime class; the factory's create receives the sheet, builds
   * the subcomponent and injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeAvatarBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeAvatarBottomSheetSubcomponent.Factory builder);

  /**
   * Each bottom sheet gets its own subcomponent, so scoped objects are not shared across sheets.
   */
  @Subcomponent(modules = {
      ChangeAvatarBottomSheetModule.class
  })
  @PerFragment
  public interface ChangeAvatarBottomSheetSubcomponent extends AndroidInjector<ChangeAvatarBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAvatarBottomSheet> {
    }
  }
}

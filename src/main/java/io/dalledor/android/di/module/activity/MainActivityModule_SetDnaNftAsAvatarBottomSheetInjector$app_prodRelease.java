/*
 * Maps YourWalletHasFaceBottomSheet to a factory for a subcomponent that installs
 * SetDnaNftAsAvatarBottomSheetModule, so dagger.android can inject that sheet with the module's
 * bindings plus the parent's.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.SetDnaNftAsAvatarBottomSheetModule;
import io.dalledor.android.ui.portfolio.avatar.onboarding.YourWalletHasFaceBottomSheet;

@dagger.Module(subcomponents = MainActivityModule_SetDnaNftAsAvatarBottomSheetInjector$app_prodRelease.YourWalletHasFaceBottomSheetSubcomponent.class)
public abstract class MainActivityModule_SetDnaNftAsAvatarBottomSheetInjector$app_prodRelease {
  private MainActivityModule_SetDnaNftAsAvatarBottomSheetInjector$app_prodRelease() {}

  /**
   * Dispatch looks the entry up by the injected object's runtime class, so this key must be the
   * same type that the nested Factory injects.
   */
  @Binds
  @IntoMap
  @ClassKey(YourWalletHasFaceBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YourWalletHasFaceBottomSheetSubcomponent.Factory builder);

  /**
   * SetDnaNftAsAvatarBottomSheetModule is visible only inside this subcomponent and is recreated
   * with each new sheet injection.
   */
  @Subcomponent(modules = SetDnaNftAsAvatarBottomSheetModule.class)
  @PerFragment
  public interface YourWalletHasFaceBottomSheetSubcomponent
      extends AndroidInjector<YourWalletHasFaceBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YourWalletHasFaceBottomSheet> {}
  }
}

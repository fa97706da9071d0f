/*
 * Makes ViewAvatarBottomSheet injectable: a PerFragment subcomponent using
 * ViewAvatarBottomSheetModule is declared here, and its factory is entered into the class-keyed
 * injector map. Bindings not found in ViewAvatarBottomSheetModule are resolved from the parent
 * graph.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ViewAvatarBottomSheetModule;
import io.dalledor.android.ui.portfolio.avatar.view.ViewAvatarBottomSheet;

@Module(
  subcomponents = {
    MainActivityModule_ViewAvatarBottomSheetModuleInjector$app_prodRelease.ViewAvatarBottomSheetSubcomponent.class
  }
)
public abstract class MainActivityModule_ViewAvatarBottomSheetModuleInjector$app_prodRelease {
  private MainActivityModule_ViewAvatarBottomSheetModuleInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ViewAvatarBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewAvatarBottomSheetSubcomponent.Factory builder);

  // Anything scoped PerFragment inside ViewAvatarBottomSheetModule exists once per subcomponent,
  // so each new sheet instance builds it again.
  @PerFragment
  @Subcomponent(modules = ViewAvatarBottomSheetModule.class)
  public interface ViewAvatarBottomSheetSubcomponent extends AndroidInjector<ViewAvatarBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewAvatarBottomSheet> {}
  }
}

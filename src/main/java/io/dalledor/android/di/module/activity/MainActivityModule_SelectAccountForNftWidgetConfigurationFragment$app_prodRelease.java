/*
 * Lets dagger.android inject SelectAccountForWidgetConfigurationFragment by mapping that class to
 * a factory for its own subcomponent, which has no modules.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.SelectAccountForWidgetConfigurationFragment;

@dagger.Module(subcomponents = MainActivityModule_SelectAccountForNftWidgetConfigurationFragment$app_prodRelease.SelectAccountForWidgetConfigurationFragmentSubcomponent.class)
public abstract class MainActivityModule_SelectAccountForNftWidgetConfigurationFragment$app_prodRelease {
  private MainActivityModule_SelectAccountForNftWidgetConfigurationFragment$app_prodRelease() {}

  /**
   * The key is the fragment class itself, so the entry is found only when the object being
   * injected is exactly SelectAccountForWidgetConfigurationFragment, not a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectAccountForWidgetConfigurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAccountForWidgetConfigurationFragmentSubcomponent.Factory builder);

  /**
   * With no modules, every dependency of the fragment must come from the component that installs
   * this module or from one of its ancestors.
   */
  @Subcomponent
  @PerFragment
  public interface SelectAccountForWidgetConfigurationFragmentSubcomponent extends AndroidInjector<SelectAccountForWidgetConfigurationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectAccountForWidgetConfigurationFragment> {}
  }
}

/*
 * Registers DappWidgetConfigurationFragment with dagger.android's injector map. The abstract
 * binding puts the subcomponent's Factory into a map keyed by the fragment class, and the nested
 * PerFragment subcomponent is the AndroidInjector that injects the fragment. The private
 * constructor stops the module from being instantiated, because Dagger uses only its annotations
 * and abstract bindings.
 */
package io.dalledor.android.feature.android.widgets.dapp.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationFragment;

@dagger.Module(subcomponents = DappWidgetConfigurationModule_DappWidgetConfigFragment$feature_android_widgets_prodRelease.DappWidgetConfigurationFragmentSubcomponent.class)
public abstract class DappWidgetConfigurationModule_DappWidgetConfigFragment$feature_android_widgets_prodRelease {
  private DappWidgetConfigurationModule_DappWidgetConfigFragment$feature_android_widgets_prodRelease() {}

  @Binds
  @ClassKey(DappWidgetConfigurationFragment.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DappWidgetConfigurationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface DappWidgetConfigurationFragmentSubcomponent extends AndroidInjector<DappWidgetConfigurationFragment> {
    /**
     * Dagger supplies the implementation of this factory, and it is the value that
     * bindAndroidInjectorFactory places in the map.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DappWidgetConfigurationFragment> {}
  }
}

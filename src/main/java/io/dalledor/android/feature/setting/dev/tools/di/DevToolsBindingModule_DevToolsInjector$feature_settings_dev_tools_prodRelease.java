/*
 * Wires DevToolsFragment into dagger.android injection. It declares a PerFragment-scoped
 * subcomponent and maps that subcomponent's factory under the DevToolsFragment class key, where a
 * dispatching injector looks it up by the fragment's runtime class.
 */
package io.dalledor.android.feature.setting.dev.tools.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsFragment;

@dagger.Module(subcomponents = DevToolsBindingModule_DevToolsInjector$feature_settings_dev_tools_prodRelease.DevToolsFragmentSubcomponent.class)
public abstract class DevToolsBindingModule_DevToolsInjector$feature_settings_dev_tools_prodRelease {
  private DevToolsBindingModule_DevToolsInjector$feature_settings_dev_tools_prodRelease() {}

  /**
   * Binding the same class key a second time in one graph is a duplicate map key, and Dagger
   * rejects it when building the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(DevToolsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevToolsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface DevToolsFragmentSubcomponent extends AndroidInjector<DevToolsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevToolsFragment> {}
  }
}

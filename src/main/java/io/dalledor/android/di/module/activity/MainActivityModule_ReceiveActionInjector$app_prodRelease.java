/*
 * Wires ReceiveActionFragment into dagger.android. Its class key maps to a factory that builds a
 * subcomponent combining ReceiveActionModule with the parent component's bindings, then injects
 * the fragment.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ReceiveActionModule;
import io.dalledor.android.ui.actions.receive.ReceiveActionFragment;

@dagger.Module(subcomponents = MainActivityModule_ReceiveActionInjector$app_prodRelease.ReceiveActionFragmentSubcomponent.class)
public abstract class MainActivityModule_ReceiveActionInjector$app_prodRelease {
  private MainActivityModule_ReceiveActionInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ReceiveActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceiveActionFragmentSubcomponent.Factory builder);

  /**
   * ReceiveActionModule is installed only here, so its bindings are invisible to the parent and to
   * sibling subcomponents, while the fragment's subcomponent can still use everything the parent
   * provides.
   */
  @Subcomponent(modules = ReceiveActionModule.class)
  @PerFragment
  public interface ReceiveActionFragmentSubcomponent extends AndroidInjector<ReceiveActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReceiveActionFragment> {}
  }
}

/*
 * Registers a child subcomponent that injects the active WalletConnect sessions fragment. Its
 * factory is bound into a map keyed by the fragment's class, so dagger.android injection finds it
 * by the class of the fragment being injected.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.wc.active.WCActiveSessionsFragment;

@dagger.Module(
  subcomponents = WalletConnectContainerModule_ConnectedToBottomSheetModuleInjector$app_prodRelease.WCActiveSessionsFragmentSubcomponent.class
)
public abstract class WalletConnectContainerModule_ConnectedToBottomSheetModuleInjector$app_prodRelease {
  /**
   * The private constructor stops instantiation from outside; the class is used only for its
   * annotations and abstract binding.
   */
  private WalletConnectContainerModule_ConnectedToBottomSheetModuleInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WCActiveSessionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WCActiveSessionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface WCActiveSessionsFragmentSubcomponent extends AndroidInjector<WCActiveSessionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WCActiveSessionsFragment> {
    }
  }
}

/*
 * Makes WCContainerFragment injectable: its subcomponent draws on WalletConnectContainerModule and
 * the parent graph. The subcomponent factory is mapped under WCContainerFragment's class so the
 * injector map can find it.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.WalletConnectContainerModule;
import io.dalledor.android.ui.wc.handler.WCContainerFragment;

@Module(
  subcomponents = {
    MainActivityModule_WcContainerInjector$app_prodRelease.WCContainerFragmentSubcomponent.class
  }
)
public abstract class MainActivityModule_WcContainerInjector$app_prodRelease {
  private MainActivityModule_WcContainerInjector$app_prodRelease() {}

  // Only the exact class is matched: a subclass of WCContainerFragment would find no factory and
  // fail to inject.
  @Binds
  @IntoMap
  @ClassKey(WCContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WCContainerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = WalletConnectContainerModule.class)
  public interface WCContainerFragmentSubcomponent extends AndroidInjector<WCContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WCContainerFragment> {}
  }
}

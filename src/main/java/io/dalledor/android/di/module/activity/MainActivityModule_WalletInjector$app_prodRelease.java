/*
 * Makes PortfolioTabContainer injectable with bindings from WalletModule: the nested
 * subcomponent's factory is put into the class-keyed injector map under PortfolioTabContainer. The
 * outer class name differs, but the key and the generic type both name PortfolioTabContainer, and
 * the key is what the lookup uses.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.WalletModule;
import io.dalledor.android.ui.portfolio.container.PortfolioTabContainer;

@Module(
  subcomponents = {
    MainActivityModule_WalletInjector$app_prodRelease.PortfolioTabContainerSubcomponent.class
  }
)
public abstract class MainActivityModule_WalletInjector$app_prodRelease {
  private MainActivityModule_WalletInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PortfolioTabContainer.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PortfolioTabContainerSubcomponent.Factory builder);

  // PerFragment must not also be the scope of any ancestor component, or the graph fails to build.
  @PerFragment
  @Subcomponent(modules = WalletModule.class)
  public interface PortfolioTabContainerSubcomponent extends AndroidInjector<PortfolioTabContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PortfolioTabContainer> {}
  }
}

/*
 * Lets ImportAccountFragment receive its injected members: the module adds a subcomponent with
 * ImportWalletModule and registers that subcomponent's factory under the fragment's class.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.ImportWalletModule;
import io.dalledor.android.ui.importing.accounts.ImportAccountFragment;

@Module(
    subcomponents = ConnectWalletFlowModule_ImportingWalletInjector$app_prodRelease.ImportAccountFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_ImportingWalletInjector$app_prodRelease {
  private ConnectWalletFlowModule_ImportingWalletInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ImportAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportAccountFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings from ImportWalletModule are created once per subcomponent, and so live as long
   * as one ImportAccountFragment's injector.
   */
  @Subcomponent(modules = {
      ImportWalletModule.class
  })
  @PerFragment
  public interface ImportAccountFragmentSubcomponent extends AndroidInjector<ImportAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportAccountFragment> {
    }
  }
}

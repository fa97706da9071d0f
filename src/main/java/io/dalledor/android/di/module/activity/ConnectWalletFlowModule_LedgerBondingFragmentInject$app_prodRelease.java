/*
 * Gives LedgerBondingFragment member injection via a subcomponent with no modules of its own,
 * registered in the injector map by the fragment's class.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.feature.ledger.bonding.presentation.LedgerBondingFragment;

@Module(
    subcomponents = ConnectWalletFlowModule_LedgerBondingFragmentInject$app_prodRelease.LedgerBondingFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_LedgerBondingFragmentInject$app_prodRelease {
  private ConnectWalletFlowModule_LedgerBondingFragmentInject$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LedgerBondingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LedgerBondingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface LedgerBondingFragmentSubcomponent extends AndroidInjector<LedgerBondingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LedgerBondingFragment> {
    }
  }
}

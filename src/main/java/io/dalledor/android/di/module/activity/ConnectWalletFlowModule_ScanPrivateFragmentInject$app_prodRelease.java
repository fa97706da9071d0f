/*
 * Registers ScanPhraseOrPrivateCodeFragment for class-keyed member injection through a moduleless
 * @PerFragment subcomponent whose factory is put in the injector map.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.wallet.importing.ScanPhraseOrPrivateCodeFragment;

@Module(
    subcomponents = ConnectWalletFlowModule_ScanPrivateFragmentInject$app_prodRelease.ScanPhraseOrPrivateCodeFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_ScanPrivateFragmentInject$app_prodRelease {
  private ConnectWalletFlowModule_ScanPrivateFragmentInject$app_prodRelease() {}

  /**
   * The parameter type tells Dagger which factory to put in the map; the method has no body and is
   * not called directly.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanPhraseOrPrivateCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanPhraseOrPrivateCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface ScanPhraseOrPrivateCodeFragmentSubcomponent extends AndroidInjector<ScanPhraseOrPrivateCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanPhraseOrPrivateCodeFragment> {
    }
  }
}

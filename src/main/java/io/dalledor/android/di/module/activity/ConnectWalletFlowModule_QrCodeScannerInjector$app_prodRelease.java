/*
 * Connects QrCodeScannerFragment to class-keyed injection: its class maps to the factory of a
 * @PerFragment subcomponent that installs QRCodeScannerModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.QRCodeScannerModule;
import io.dalledor.android.ui.importing.qrcode.QrCodeScannerFragment;

@Module(
    subcomponents = ConnectWalletFlowModule_QrCodeScannerInjector$app_prodRelease.QrCodeScannerFragmentSubcomponent.class
)
public abstract class ConnectWalletFlowModule_QrCodeScannerInjector$app_prodRelease {
  /**
   * The module holds only abstract declarations and is never constructed.
   */
  private ConnectWalletFlowModule_QrCodeScannerInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(QrCodeScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeScannerFragmentSubcomponent.Factory builder);

  /**
   * QRCodeScannerModule bindings exist only inside this subcomponent, so other fragments cannot
   * inject them through it.
   */
  @Subcomponent(modules = {
      QRCodeScannerModule.class
  })
  @PerFragment
  public interface QrCodeScannerFragmentSubcomponent extends AndroidInjector<QrCodeScannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeScannerFragment> {
    }
  }
}

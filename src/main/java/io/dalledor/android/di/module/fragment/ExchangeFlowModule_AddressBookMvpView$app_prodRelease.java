/*
 * Wires injection for AddressBookBottomSheet. A factory for the nested subcomponent is bound into
 * the class-keyed injector map. The subcomponent installs AddressBookModule, so that module's
 * bindings are available only while injecting the bottom sheet.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.bottom_sheets.AddressBookBottomSheet;

@dagger.Module(
    subcomponents = ExchangeFlowModule_AddressBookMvpView$app_prodRelease.AddressBookBottomSheetSubcomponent.class
)
public abstract class ExchangeFlowModule_AddressBookMvpView$app_prodRelease {
  /**
   * The private constructor means the module is only read for its annotations and its abstract
   * Binds method and is never instantiated.
   */
  private ExchangeFlowModule_AddressBookMvpView$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddressBookBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressBookBottomSheetSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          AddressBookModule.class
      }
  )
  @PerChildFragment
  public interface AddressBookBottomSheetSubcomponent extends AndroidInjector<AddressBookBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressBookBottomSheet> {
    }
  }
}

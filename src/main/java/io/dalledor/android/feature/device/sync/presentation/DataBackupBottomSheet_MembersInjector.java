/*
 * Fills the injectable fields of a DataBackupBottomSheet from three providers. The two fields
 * declared on its rounded MVI bottom-sheet base type are set through that base type's injector
 * helpers. Its own view-model factory field is set through injectFactory. Build it with create or
 * the constructor, then call injectMembers on an existing sheet; each call asks every provider for
 * a value at that moment.
 */
package io.dalledor.android.feature.device.sync.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class DataBackupBottomSheet_MembersInjector implements MembersInjector<DataBackupBottomSheet> {
  /**
   * Supplies the ViewModelProvider.Factory that the base bottom-sheet type stores.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<DataBackupViewModel.Factory> factoryProvider;

  public DataBackupBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<DataBackupViewModel.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DataBackupBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<DataBackupViewModel.Factory> factoryProvider) {
    return new DataBackupBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  /**
   * Base-type fields are filled before the subclass field. If a provider's get throws, the fields
   * after it in this sequence stay unassigned.
   */
  @Override
  public void injectMembers(DataBackupBottomSheet instance) {
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the factory can be assigned without any providers. It writes the field directly,
   * which compiles only because the field is visible within this package.
   */
  public static void injectFactory(DataBackupBottomSheet instance, DataBackupViewModel.Factory factory) {
    instance.factory = factory;
  }
}

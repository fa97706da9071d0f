/*
 * Sets the injected fields of a CustomAllowanceBottomSheet for Dagger. The two fields declared by
 * the base bottom sheet, the view model factory and the common bottom sheets, are set through the
 * base class's injector. The sheet's own assisted view model factory is set after them. Each value
 * is read from its Provider on every injectMembers call.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

/**
 * The instance holds the three Providers and reads them only inside injectMembers, so construction
 * has no side effects.
 */
public final class CustomAllowanceBottomSheet_MembersInjector implements MembersInjector<CustomAllowanceBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<CustomAllowanceViewModel.Factory> factoryProvider;

  public CustomAllowanceBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<CustomAllowanceViewModel.Factory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CustomAllowanceBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<CustomAllowanceViewModel.Factory> factoryProvider) {
    return new CustomAllowanceBottomSheet_MembersInjector(viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CustomAllowanceBottomSheet instance) {
    // Inherited fields are written through the base injector's static helpers in this order,
    // before the sheet's own field.
    BaseMVIRoundedBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIRoundedBottomSheet_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // This factory builds CustomAllowanceViewModel objects from runtime arguments. It is the Impl
    // wrapper that the Impl file exposes through a Provider.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null factory is stored as given.
   */
  public static void injectFactory(CustomAllowanceBottomSheet instance,
      CustomAllowanceViewModel.Factory factory) {
    instance.factory = factory;
  }
}

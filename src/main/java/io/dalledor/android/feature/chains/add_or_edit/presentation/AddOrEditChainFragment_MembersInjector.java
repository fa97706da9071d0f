/*
 * Fills the injectable fields of an AddOrEditChainFragment from four providers held since
 * construction. injectMembers first sets the fields that the fragment inherits, using the static
 * helpers of the base-class injectors, and then sets the fragment's own assisted view-model
 * factory. Each provider is queried once per injectMembers call, so whether instances are shared
 * across fragments depends on how those providers are bound, not on this class.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddOrEditChainFragment_MembersInjector implements MembersInjector<AddOrEditChainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<AddOrEditChainViewModel.Factory> factoryProvider;

  public AddOrEditChainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AddOrEditChainViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  // Static entry point that does exactly what the constructor does; the four providers must be
  // passed in the same order as the fields they fill.
  public static MembersInjector<AddOrEditChainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AddOrEditChainViewModel.Factory> factoryProvider) {
    return new AddOrEditChainFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AddOrEditChainFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the field directly rather than through a setter, so the fragment's factory field must
  // be visible from this package; this lets a component inject that single field without running
  // the whole injector.
  public static void injectFactory(AddOrEditChainFragment instance,
      AddOrEditChainViewModel.Factory factory) {
    instance.factory = factory;
  }
}

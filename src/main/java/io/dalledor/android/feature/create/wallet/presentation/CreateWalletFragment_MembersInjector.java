/*
 * Fills the injectable fields of a CreateWalletFragment from four Dagger providers. Neither the
 * constructor nor create resolves anything; they only store the providers. injectMembers then
 * takes one value from each provider. It writes the child fragment injector, view model factory
 * and common bottom sheets through the base-class injectors, then sets the fragment's own factory
 * field.
 */
package io.dalledor.android.feature.create.wallet.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class CreateWalletFragment_MembersInjector implements
    MembersInjector<CreateWalletFragment> {
  /**
   * Each field holds a Provider rather than a value, so every injectMembers call asks it again.
   * Whether the fragment gets a shared or a fresh object depends on the provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<CreateWalletViewModel.Factory> factoryProvider;

  public CreateWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<CreateWalletViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<CreateWalletViewModel.Factory> factoryProvider) {
    return new CreateWalletFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CreateWalletFragment instance) {
    // Members inherited from the two base classes are written first, each by its base class's
    // static injector; the subclass's own field comes last.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field is assigned directly, so factory must stay visible to this package; making it
   * private would stop this line compiling.
   */
  public static void injectFactory(CreateWalletFragment instance,
      CreateWalletViewModel.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Fills the injected fields of an AddedChainFragment. injectMembers takes one value from each of
 * four providers and assigns them in order: the child fragment injector through the BaseFragment
 * helper, then the view model factory and the bottom sheets through the BaseMVIFragment helper,
 * then the fragment's own assisted AddedChainViewModel.Factory through injectFactory. The fragment
 * can rely on these fields only after injectMembers has run on it.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class AddedChainFragment_MembersInjector implements MembersInjector<AddedChainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies the assisted factory that builds an AddedChainViewModel from a ChainInfo, kept apart
   * from the generic ViewModelProvider.Factory above.
   */
  private final Provider<AddedChainViewModel.Factory> factoryProvider;

  public AddedChainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AddedChainViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddedChainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AddedChainViewModel.Factory> factoryProvider) {
    return new AddedChainFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  /**
   * Base-class fields are set before the fragment's own field. Each provider is asked once per
   * call, so injecting the same fragment twice overwrites the earlier values.
   */
  @Override
  public void injectMembers(AddedChainFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory has to be non-private in AddedChainFragment. The method
   * is static so other injectors can reuse it.
   */
  public static void injectFactory(AddedChainFragment instance,
      AddedChainViewModel.Factory factory) {
    instance.factory = factory;
  }
}

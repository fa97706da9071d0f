/*
 * Fills the injected fields of an ExploreFragment. injectMembers calls get once on each of its
 * four providers. It hands the values to the static injectors of BaseFragment and BaseMVIFragment,
 * then sets the fragment's own factory field. The providers are captured at construction, but
 * nothing is resolved until injectMembers runs.
 */
package io.dalledor.android.feature.explore.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<ExploreViewModel.Factory> factoryProvider;

  public ExploreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ExploreViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static counterpart of the constructor that returns the MembersInjector interface type. Its
   * parameters are in the same order as the constructor's.
   */
  public static MembersInjector<ExploreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ExploreViewModel.Factory> factoryProvider) {
    return new ExploreFragment_MembersInjector(childFragmentInjectorProvider,
        viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    // Each get happens at injection time, so the fragment receives whatever each binding supplies
    // at that moment. That is a fresh object for unscoped bindings and a shared one for scoped
    // bindings.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory must be accessible from this package; ExploreFragment is
   * declared in the same package.
   */
  public static void injectFactory(ExploreFragment instance, ExploreViewModel.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Fills SummaryFragment's injected fields. The child-fragment injector comes through
 * BaseFragment's injector, and the view-model factory and common bottom sheets come through
 * BaseMVIFragment's injector. Then SummaryFragment's own SummaryViewModel.Factory and AppScreens
 * are set. All five values come from Providers stored by the constructor or create(), and each is
 * asked again on every injectMembers call.
 */
package io.dalledor.android.feature.summary.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  /**
   * The DispatchingAndroidInjector that the fragment's base class keeps, which child fragments use
   * to find their own injectors.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * A SummaryViewModel.Factory, kept apart from the ViewModelProvider.Factory above; the fragment
   * receives both.
   */
  private final Provider<SummaryViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public SummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SummaryViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SummaryViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new SummaryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  /**
   * Fields from the base classes are written first, and only then the fields of SummaryFragment
   * itself. Each write uses the owning class's static setter, because those fields are declared in
   * the base classes.
   */
  @Override
  public void injectMembers(SummaryFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Writes the view-model factory field directly; the field must be reachable from this package.
   */
  public static void injectFactory(SummaryFragment instance, SummaryViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Sets AppScreens with the same direct field write and no null check.
   */
  public static void injectAppScreens(SummaryFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}

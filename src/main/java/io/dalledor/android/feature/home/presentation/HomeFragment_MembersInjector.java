/*
 * Fills HomeFragment's injected fields from six providers. injectMembers calls get on each
 * provider and assigns the result. The base-fragment and base-MVI-fragment injectors set the
 * inherited fields first, then the static helpers set the fragment's own screens, factory and
 * ciceroneHolder fields. get is called on every injection, so each fragment receives whatever the
 * providers return at that moment, whether a shared or a fresh instance.
 */
package io.dalledor.android.feature.home.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.subnavigation.LocalCiceroneHolder;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Supplies the dispatching injector that the base fragment uses for its child fragments.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<AppScreens> screensProvider;

  // Supplies a HomeViewModel.Factory, whose create takes the three runtime arguments that the
  // graph cannot provide.
  private final Provider<HomeViewModel.Factory> factoryProvider;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider, Provider<AppScreens> screensProvider,
      Provider<HomeViewModel.Factory> factoryProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.screensProvider = screensProvider;
    this.factoryProvider = factoryProvider;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider, Provider<AppScreens> screensProvider,
      Provider<HomeViewModel.Factory> factoryProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new HomeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, screensProvider, factoryProvider, ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Inherited fields are set before the fragment's own, in superclass-to-subclass order. The
    // providers are read one at a time, so a provider that throws leaves every later field unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectScreens(instance, screensProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  // These static setters write the fields directly. They can be called alone to set a single field
  // without building the whole injector.
  public static void injectScreens(HomeFragment instance, AppScreens screens) {
    instance.screens = screens;
  }

  public static void injectFactory(HomeFragment instance, HomeViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectCiceroneHolder(HomeFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }
}

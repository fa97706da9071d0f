/*
 * Fills the injectable fields of an ExploreSectionFragment from five providers. injectMembers
 * calls each provider once per call and writes the values in a fixed order: the child fragment
 * injector through BaseFragment's injector, the view model factory and bottom sheets through
 * BaseMVIFragment's injector, then this fragment's own AppScreens and assisted view model factory.
 * The static inject methods let other code set one field at a time without going through
 * injectMembers.
 */
package io.dalledor.android.feature.explore.section.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class ExploreSectionFragment_MembersInjector implements MembersInjector<ExploreSectionFragment> {
  /**
   * Each field stores a provider rather than a value, so nothing is created until injectMembers
   * runs, and each run asks the providers again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ExploreSectionViewModel.ExploreSectionViewModelFactory> exploreSectionViewModelFactoryProvider;

  public ExploreSectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ExploreSectionViewModel.ExploreSectionViewModelFactory> exploreSectionViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.appScreensProvider = appScreensProvider;
    this.exploreSectionViewModelFactoryProvider = exploreSectionViewModelFactoryProvider;
  }

  public static MembersInjector<ExploreSectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ExploreSectionViewModel.ExploreSectionViewModelFactory> exploreSectionViewModelFactoryProvider) {
    return new ExploreSectionFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, appScreensProvider, exploreSectionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExploreSectionFragment instance) {
    // Inherited fields are filled before the fragment's own fields, so by the time appScreens and
    // the view model factory are set, the base class fields already hold their values.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // A value is fetched from its provider only at this point; no null check is made, so whatever
    // the provider returns is stored unchanged.
    injectAppScreens(instance, appScreensProvider.get());
    injectExploreSectionViewModelFactory(instance, exploreSectionViewModelFactoryProvider.get());
  }

  public static void injectAppScreens(ExploreSectionFragment instance, AppScreens appScreens) {
    // The field is written directly, so appScreens and exploreSectionViewModelFactory must stay
    // visible to this package and cannot be private.
    instance.appScreens = appScreens;
  }

  public static void injectExploreSectionViewModelFactory(ExploreSectionFragment instance,
      ExploreSectionViewModel.ExploreSectionViewModelFactory exploreSectionViewModelFactory) {
    instance.exploreSectionViewModelFactory = exploreSectionViewModelFactory;
  }
}

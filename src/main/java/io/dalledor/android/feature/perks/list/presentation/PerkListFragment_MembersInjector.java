/*
 * Fills the injectable members of a PerkListFragment from four providers. Each injectMembers call
 * takes one value from every provider. The first three values go to the static setters of the base
 * fragment classes, and the fourth sets the fragment's own view-model factory field. Other
 * injectors can set that field directly through the public static injectPerkListViewModelFactory.
 */
package io.dalledor.android.feature.perks.list.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class PerkListFragment_MembersInjector implements MembersInjector<PerkListFragment> {
  /**
   * The class holds providers rather than values, so every injectMembers call asks them again.
   * Whether a later call gets the same instances depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<PerkListViewModel.Factory> perkListViewModelFactoryProvider;

  public PerkListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<PerkListViewModel.Factory> perkListViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.perkListViewModelFactoryProvider = perkListViewModelFactoryProvider;
  }

  public static MembersInjector<PerkListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<PerkListViewModel.Factory> perkListViewModelFactoryProvider) {
    return new PerkListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, perkListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PerkListFragment instance) {
    // Members follow the class hierarchy: BaseFragment's field first, then the two BaseMVIFragment
    // fields, then the subclass's own field. Each provider is called exactly once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectPerkListViewModelFactory(instance, perkListViewModelFactoryProvider.get());
  }

  public static void injectPerkListViewModelFactory(PerkListFragment instance,
      PerkListViewModel.Factory perkListViewModelFactory) {
    // This is a plain field write, so perkListViewModelFactory must stay visible to this package.
    // Calling it again replaces the earlier factory.
    instance.perkListViewModelFactory = perkListViewModelFactory;
  }
}

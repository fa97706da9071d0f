/*
 * Fills the injectable fields of a PerkDetailsFragment from four providers. These cover fields
 * declared on its base fragment classes as well as its own view-model factory. injectMembers calls
 * get on each provider and assigns the results base-first: the child fragment injector, then the
 * shared ViewModelProvider factory and the bottom sheets, then the perk-specific factory. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs.
 */
package io.dalledor.android.feature.perks.details.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class PerkDetailsFragment_MembersInjector implements MembersInjector<PerkDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies the factory that builds PerkDetailsViewModel from a perk and a wallet address. The
   * generic ViewModelProvider.Factory above takes no such per-screen arguments.
   */
  private final Provider<PerkDetailsViewModel.Factory> perkDetailsViewModelFactoryProvider;

  public PerkDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<PerkDetailsViewModel.Factory> perkDetailsViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.perkDetailsViewModelFactoryProvider = perkDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<PerkDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<PerkDetailsViewModel.Factory> perkDetailsViewModelFactoryProvider) {
    // Stores the providers without calling them.
    return new PerkDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, perkDetailsViewModelFactoryProvider);
  }

  /**
   * Static, so any injector can set this one field. It writes the field directly, so the field
   * must not be private.
   */
  public static void injectPerkDetailsViewModelFactory(PerkDetailsFragment instance,
      PerkDetailsViewModel.Factory perkDetailsViewModelFactory) {
    instance.perkDetailsViewModelFactory = perkDetailsViewModelFactory;
  }

  /**
   * Must run before the fragment reads any of these fields. The first three calls delegate to the
   * base classes' injectors, and the last sets the field declared on PerkDetailsFragment.
   */
  @Override
  public void injectMembers(PerkDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectPerkDetailsViewModelFactory(instance, perkDetailsViewModelFactoryProvider.get());
  }
}

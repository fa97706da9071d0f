/*
 * Fills a SelectionGDriveBackupFragment's injected fields from four providers. injectMembers takes
 * one value from each provider per call and writes the base-class fields through the BaseFragment
 * and BaseMVIFragment injectors first. It then sets this fragment's view-model factory. Unlike the
 * decryption fragment's injector, no screen set is injected here.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class SelectionGDriveBackupFragment_MembersInjector implements MembersInjector<SelectionGDriveBackupFragment> {
  /**
   * Each provider is queried inside injectMembers, not at construction, so values are obtained
   * each time a fragment is injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<SelectionGDriveBackupViewModel.Factory> factoryProvider;

  public SelectionGDriveBackupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SelectionGDriveBackupViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Only forwards to the constructor; the argument order matches the fields.
   */
  public static MembersInjector<SelectionGDriveBackupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SelectionGDriveBackupViewModel.Factory> factoryProvider) {
    return new SelectionGDriveBackupFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  public static void injectFactory(SelectionGDriveBackupFragment instance,
      SelectionGDriveBackupViewModel.Factory factory) {
    // Assigns the field directly, which requires it to be non-private and visible from this
    // package.
    instance.factory = factory;
  }

  @Override
  public void injectMembers(SelectionGDriveBackupFragment instance) {
    // Base-class members are injected before the subclass field, following the class hierarchy
    // down from BaseFragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // The factory is the only field declared on the fragment itself that this injector sets.
    injectFactory(instance, factoryProvider.get());
  }
}

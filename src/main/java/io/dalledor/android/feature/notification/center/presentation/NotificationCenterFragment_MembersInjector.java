/*
 * Fills the injected fields of an existing NotificationCenterFragment. injectMembers takes one
 * value from each of four providers. It hands the first three to the base-class injectors, then
 * stores the view-model factory on the fragment itself. The providers are asked again on every
 * call, so each fragment gets whatever they return at that moment.
 */
package io.dalledor.android.feature.notification.center.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Factory for the screen's view model, which still needs a boolean isWelcome at creation time,
   * so the graph cannot build the view model directly.
   */
  private final Provider<NotificationCenterViewModel.Factory> factoryProvider;

  public NotificationCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<NotificationCenterViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<NotificationCenterViewModel.Factory> factoryProvider) {
    return new NotificationCenterFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // Fills the base-class fields first, in class-hierarchy order: the child fragment injector,
    // then the MVI view-model factory and bottom sheets. The fragment's own field comes last.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so NotificationCenterFragment.factory must not be private and must
   * be reachable from this package.
   */
  public static void injectFactory(NotificationCenterFragment instance,
      NotificationCenterViewModel.Factory factory) {
    instance.factory = factory;
  }
}

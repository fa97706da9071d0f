/*
 * Fills the injectable fields of an InvitationCenterFragment from five providers. injectMembers
 * hands the three inherited fields (child-fragment injector, ViewModel factory, common bottom
 * sheets) to the base-class injectors. It then assigns the fragment's own factory and appScreens
 * fields directly. Every call pulls values from all five providers, so how much the fragments
 * share depends on how those providers are scoped.
 */
package io.dalledor.android.feature.invitation.center.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class InvitationCenterFragment_MembersInjector implements MembersInjector<InvitationCenterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies the InvitationCenterViewModel.Factory, whose create(String) takes the invitation code
   * that the graph cannot provide.
   */
  private final Provider<InvitationCenterViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public InvitationCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<InvitationCenterViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<InvitationCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<InvitationCenterViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new InvitationCenterFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(InvitationCenterFragment instance) {
    // Fields declared on the base classes are set first, then the two declared on
    // InvitationCenterFragment, so all five are filled before this method returns.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Assigns the field directly, so factory must stay non-private and visible from this package, or
   * this assignment stops compiling.
   */
  public static void injectFactory(InvitationCenterFragment instance,
      InvitationCenterViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct assignment as injectFactory; appScreens must also stay accessible from this
   * package.
   */
  public static void injectAppScreens(InvitationCenterFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}

/*
 * Fills the injectable fields of an OnBoardingContainerFragment. The injector holds one provider
 * per dependency, and injectMembers takes a value from each provider and writes it. Fields of the
 * two base classes are set first through those classes' own helpers, then the fragment's router
 * and addAccountScreens fields are set. The static inject methods let other code set a single
 * field without building an injector.
 */
package io.dalledor.android.feature.onboarding.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AddAccountScreens;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingContainerFragment_MembersInjector implements MembersInjector<OnBoardingContainerFragment> {
  // Each provider is read once per injectMembers call, so an unscoped provider hands every
  // fragment a fresh instance, while a scoped one hands back a shared instance.
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AddAccountScreens> addAccountScreensProvider;

  public OnBoardingContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider, Provider<Router> routerProvider,
      Provider<AddAccountScreens> addAccountScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.routerProvider = routerProvider;
    this.addAccountScreensProvider = addAccountScreensProvider;
  }

  // Static entry point that only forwards to the constructor, so callers can obtain the injector
  // as a MembersInjector without naming this class.
  public static MembersInjector<OnBoardingContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider, Provider<Router> routerProvider,
      Provider<AddAccountScreens> addAccountScreensProvider) {
    return new OnBoardingContainerFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, routerProvider, addAccountScreensProvider);
  }

  @Override
  public void injectMembers(OnBoardingContainerFragment instance) {
    // Fields are set in hierarchy order: BaseFragment first, then BaseMVIFragment, then the
    // fragment's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAddAccountScreens(instance, addAccountScreensProvider.get());
  }

  // Writes the field directly, so router must stay non-private and visible to this package, or
  // this assignment stops compiling.
  public static void injectRouter(OnBoardingContainerFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectAddAccountScreens(OnBoardingContainerFragment instance,
      AddAccountScreens addAccountScreens) {
    instance.addAccountScreens = addAccountScreens;
  }
}

/*
 * Fills the injectable fields of a CreationPasswordFragment. injectMembers reads one value from
 * each of five providers. It writes the base-class child-injector, view-model-factory and
 * bottom-sheet fields through those classes' helpers, then the fragment's own factory and
 * appScreens fields. The fragment receives a CreationPasswordViewModel.Factory rather than a view
 * model, so it can build the view model later by passing an address, type and mode at call time.
 */
package io.dalledor.android.feature.password.creation.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreationPasswordFragment_MembersInjector implements MembersInjector<CreationPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  // Supplies the factory whose create takes the address, type and mode as arguments.
  // CreationPasswordViewModel_Factory_Impl.create returns a provider of this type that always
  // hands back the same Impl object.
  private final Provider<CreationPasswordViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public CreationPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<CreationPasswordViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  // Static entry point that only forwards to the constructor, keeping the same five-provider
  // order.
  public static MembersInjector<CreationPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<CreationPasswordViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new CreationPasswordFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(CreationPasswordFragment instance) {
    // Fields are set in hierarchy order: BaseFragment first, then BaseMVIFragment, then the
    // fragment's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  // Writes the field directly, so factory and appScreens must stay non-private and visible to this
  // package.
  public static void injectFactory(CreationPasswordFragment instance,
      CreationPasswordViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppScreens(CreationPasswordFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}

/*
 * Fills the injectable fields of a TokenMoreDetailsFragment. injectMembers reads one value from
 * each of four providers and writes it into the fragment. The first three go through the
 * base-class injectors for BaseFragment and BaseMVIFragment, and the last, the view model factory,
 * is written here. Nothing is cached between calls, so injecting twice asks every provider again.
 */
package io.dalledor.android.feature.token.more.details.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class TokenMoreDetailsFragment_MembersInjector implements MembersInjector<TokenMoreDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<TokenMoreDetailsViewModel.Factory> factoryProvider;

  public TokenMoreDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<TokenMoreDetailsViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(TokenMoreDetailsFragment instance) {
    // Inherited fields are filled before the subclass's own field, so by the time factory is set,
    // the child injector, view model factory and bottom sheets are already in place.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<TokenMoreDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<TokenMoreDetailsViewModel.Factory> factoryProvider) {
    return new TokenMoreDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  /**
   * Writes the field directly rather than through a setter, which compiles only because factory is
   * visible from this package; making it private would break this line.
   */
  public static void injectFactory(TokenMoreDetailsFragment instance,
      TokenMoreDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }
}

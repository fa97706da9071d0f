/*
 * Sets the injected fields of an AccountTokenListFragment from four providers. injectMembers reads
 * each provider once per injection. It first hands the child-fragment injector, the view-model
 * factory and the bottom sheets to the base-class injectors. Then it writes the fragment's own
 * tokensViewModelFactory, so the base-class fields are filled before the subclass field.
 */
package io.dalledor.android.feature.account.token.list.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class AccountTokenListFragment_MembersInjector implements MembersInjector<AccountTokenListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * This factory builds the view model with an account id supplied at runtime, which the generic
   * ViewModelProvider.Factory above cannot take.
   */
  private final Provider<AccountTokenListViewModel.Factory> tokensViewModelFactoryProvider;

  public AccountTokenListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AccountTokenListViewModel.Factory> tokensViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.tokensViewModelFactoryProvider = tokensViewModelFactoryProvider;
  }

  public static MembersInjector<AccountTokenListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AccountTokenListViewModel.Factory> tokensViewModelFactoryProvider) {
    return new AccountTokenListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, tokensViewModelFactoryProvider);
  }

  /**
   * Each get below may return a new object unless its provider is scoped. Injecting the same
   * fragment twice can therefore replace its fields with different instances.
   */
  @Override
  public void injectMembers(AccountTokenListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectTokensViewModelFactory(instance, tokensViewModelFactoryProvider.get());
  }

  public static void injectTokensViewModelFactory(AccountTokenListFragment instance,
      AccountTokenListViewModel.Factory tokensViewModelFactory) {
    // The direct field write needs tokensViewModelFactory to be visible from this package, which
    // is why the injector sits beside the fragment.
    instance.tokensViewModelFactory = tokensViewModelFactory;
  }
}

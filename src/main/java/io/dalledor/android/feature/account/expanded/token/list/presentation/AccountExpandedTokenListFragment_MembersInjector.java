/*
 * Fills the injectable fields of an AccountExpandedTokenListFragment. The constructor stores one
 * provider per field. injectMembers then pulls a value from each provider and writes it in: first
 * the base-class fields, through the BaseFragment and BaseMVIFragment injectors, then this
 * fragment's own view-model factory. injectMembers must run before the fragment reads any of these
 * fields, because nothing here gives them a value otherwise.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountExpandedTokenListFragment_MembersInjector implements MembersInjector<AccountExpandedTokenListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  // Supplies the assisted factory that creates the view model from an account address and a
  // ChainCode; AccountExpandedTokenListViewModel_Factory_Impl implements it.
  private final Provider<AccountExpandedTokenListViewModel.Factory> accountExpandedTokenListViewModelFactoryProvider;

  public AccountExpandedTokenListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AccountExpandedTokenListViewModel.Factory> accountExpandedTokenListViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.accountExpandedTokenListViewModelFactoryProvider = accountExpandedTokenListViewModelFactoryProvider;
  }

  public static MembersInjector<AccountExpandedTokenListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AccountExpandedTokenListViewModel.Factory> accountExpandedTokenListViewModelFactoryProvider) {
    return new AccountExpandedTokenListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, accountExpandedTokenListViewModelFactoryProvider);
  }

  // Assignment runs from the base classes down to this fragment. Each provider is asked once per
  // call, so two injected fragments share an instance only if that provider is scoped to do so.
  @Override
  public void injectMembers(AccountExpandedTokenListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectAccountExpandedTokenListViewModelFactory(instance, accountExpandedTokenListViewModelFactoryProvider.get());
  }

  // This method is static so the field can be set on its own. It assigns the field directly, which
  // needs the field to be visible from this package.
  public static void injectAccountExpandedTokenListViewModelFactory(
      AccountExpandedTokenListFragment instance,
      AccountExpandedTokenListViewModel.Factory accountExpandedTokenListViewModelFactory) {
    instance.accountExpandedTokenListViewModelFactory = accountExpandedTokenListViewModelFactory;
  }
}

/*
 * Injects the six field dependencies of a SelectAccountForWidgetConfigurationFragment.
 * injectMembers works down the class hierarchy. The child-fragment injector goes through the base
 * fragment's helper, and the view-model factory and shared bottom sheets go through the MVI base
 * fragment's helpers. The three values specific to this fragment go through static setters
 * declared here. Each injectMembers call reads every provider exactly once.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.feature.android.widgets.usecase.AccountAddressSelectedForSummaryWidgetUseCase;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;

import javax.inject.Provider;

public final class SelectAccountForWidgetConfigurationFragment_MembersInjector implements MembersInjector<SelectAccountForWidgetConfigurationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * General ViewModelProvider.Factory consumed by the MVI base fragment. It is separate from the
   * assisted view-model factory held in factoryProvider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Assisted factory whose create takes a widget id, router and widget type. It builds the view
   * model from those values, which the providers here do not supply.
   */
  private final Provider<SelectAccountForWidgetConfigurationViewModel.Factory> factoryProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  private final Provider<AccountAddressSelectedForSummaryWidgetUseCase> accountAddressSelectedForSummaryWidgetUseCaseProvider;

  public SelectAccountForWidgetConfigurationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SelectAccountForWidgetConfigurationViewModel.Factory> factoryProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<AccountAddressSelectedForSummaryWidgetUseCase> accountAddressSelectedForSummaryWidgetUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
    this.accountAddressSelectedForSummaryWidgetUseCaseProvider = accountAddressSelectedForSummaryWidgetUseCaseProvider;
  }

  public static MembersInjector<SelectAccountForWidgetConfigurationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SelectAccountForWidgetConfigurationViewModel.Factory> factoryProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider,
      Provider<AccountAddressSelectedForSummaryWidgetUseCase> accountAddressSelectedForSummaryWidgetUseCaseProvider) {
    return new SelectAccountForWidgetConfigurationFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, provideEntryPointActivityIntentUseCaseProvider, accountAddressSelectedForSummaryWidgetUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectAccountForWidgetConfigurationFragment instance) {
    // Calls go from the outermost base class inward, so the inherited fields are filled before
    // this fragment's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Both of these fields belong to the MVI base fragment, so they are set through that class's
    // injector, not through setters here.
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // From here on, the setters are the ones declared in this injector for fields of this fragment
    // itself.
    injectFactory(instance, factoryProvider.get());
    injectProvideEntryPointActivityIntentUseCase(instance, provideEntryPointActivityIntentUseCaseProvider.get());
    injectAccountAddressSelectedForSummaryWidgetUseCase(instance, accountAddressSelectedForSummaryWidgetUseCaseProvider.get());
  }

  /**
   * Plain assignment into a field of the fragment. That field must be visible to this package, and
   * a null argument is stored as is.
   */
  public static void injectFactory(SelectAccountForWidgetConfigurationFragment instance,
      SelectAccountForWidgetConfigurationViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Same pattern as injectFactory. It can be called directly, for example to substitute a
   * different use case, without any provider.
   */
  public static void injectProvideEntryPointActivityIntentUseCase(
      SelectAccountForWidgetConfigurationFragment instance,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    instance.provideEntryPointActivityIntentUseCase = provideEntryPointActivityIntentUseCase;
  }

  /**
   * Last of the three setters. No check is made on the value, so a later injectMembers call simply
   * overwrites it.
   */
  public static void injectAccountAddressSelectedForSummaryWidgetUseCase(
      SelectAccountForWidgetConfigurationFragment instance,
      AccountAddressSelectedForSummaryWidgetUseCase accountAddressSelectedForSummaryWidgetUseCase) {
    instance.accountAddressSelectedForSummaryWidgetUseCase = accountAddressSelectedForSummaryWidgetUseCase;
  }
}

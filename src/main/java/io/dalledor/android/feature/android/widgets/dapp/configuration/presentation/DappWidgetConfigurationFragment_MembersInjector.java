/*
 * Injects the four values a DappWidgetConfigurationFragment needs after construction: the child
 * fragment injector, the ViewModel factory, the common bottom sheets and the entry-point intent
 * use case. injectMembers passes the first three to the static helpers of
 * BaseFragment_MembersInjector and BaseMVIFragment_MembersInjector and writes only the last field
 * itself. Each call pulls one value from every Provider held in the fields. All four writes
 * complete before injectMembers returns, so code that runs after injection sees every field set.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase;

import javax.inject.Provider;

public final class DappWidgetConfigurationFragment_MembersInjector implements MembersInjector<DappWidgetConfigurationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider;

  public DappWidgetConfigurationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.provideEntryPointActivityIntentUseCaseProvider = provideEntryPointActivityIntentUseCaseProvider;
  }

  public static MembersInjector<DappWidgetConfigurationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ProvideEntryPointActivityIntentUseCase> provideEntryPointActivityIntentUseCaseProvider) {
    return new DappWidgetConfigurationFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, provideEntryPointActivityIntentUseCaseProvider);
  }

  @Override
  public void injectMembers(DappWidgetConfigurationFragment instance) {
    // These three values go through the base injectors' static helpers rather than direct field
    // writes, so what ends up assigned for them is decided by those helpers.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // This is the only field this injector assigns itself; the static helper below can also be
    // called alone to set just this field.
    injectProvideEntryPointActivityIntentUseCase(instance, provideEntryPointActivityIntentUseCaseProvider.get());
  }

  public static void injectProvideEntryPointActivityIntentUseCase(
      DappWidgetConfigurationFragment instance,
      ProvideEntryPointActivityIntentUseCase provideEntryPointActivityIntentUseCase) {
    // Plain assignment with no null check.
    instance.provideEntryPointActivityIntentUseCase = provideEntryPointActivityIntentUseCase;
  }
}

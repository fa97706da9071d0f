/*
 * Injects a BaseMVIFragment in two layers: injectMembers first hands the inherited child fragment
 * injector to BaseFragment_MembersInjector, then sets the ViewModel factory and the common bottom
 * sheets through its own static setters. The five type parameters only carry the fragment's
 * generic signature through, so the setters accept any concrete MVI fragment; generics are erased
 * and play no part at run time. Each field value comes from its provider at the moment of
 * injection.
 */
package io.dalledor.android.core.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.arch.Action;
import io.dalledor.android.core.arch.BaseViewModel;
import io.dalledor.android.core.arch.SideEffect;
import io.dalledor.android.core.arch.State;
import io.dalledor.android.core.arch.UIState;

import javax.inject.Provider;

public final class BaseMVIFragment_MembersInjector<S extends State, SE extends SideEffect, UI extends UIState, A extends Action, VM extends BaseViewModel<S, SE, UI, A>> implements MembersInjector<BaseMVIFragment<S, SE, UI, A, VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  public BaseMVIFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
  }

  /**
   * The type arguments are fixed by the caller's target type, so one injector instance serves one
   * concrete fragment type.
   */
  public static <S extends State, SE extends SideEffect, UI extends UIState, A extends Action, VM extends BaseViewModel<S, SE, UI, A>> MembersInjector<BaseMVIFragment<S, SE, UI, A, VM>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider) {
    return new BaseMVIFragment_MembersInjector<S, SE, UI, A, VM>(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider);
  }

  @Override
  public void injectMembers(BaseMVIFragment<S, SE, UI, A, VM> instance) {
    // Reuses the base fragment's setter instead of repeating it, so the inherited field is filled
    // the same way for plain and MVI fragments.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
  }

  public static <S extends State, SE extends SideEffect, UI extends UIState, A extends Action, VM extends BaseViewModel<S, SE, UI, A>> void injectViewModelFactory(
      BaseMVIFragment<S, SE, UI, A, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    // The factory is only stored here; nothing in this class creates a ViewModel with it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <S extends State, SE extends SideEffect, UI extends UIState, A extends Action, VM extends BaseViewModel<S, SE, UI, A>> void injectCommonBottomSheets(
      BaseMVIFragment<S, SE, UI, A, VM> instance, CommonBottomSheets commonBottomSheets) {
    instance.commonBottomSheets = commonBottomSheets;
  }
}

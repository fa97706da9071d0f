/*
 * Injects a BaseMVIRoundedBottomSheet with a ViewModel factory and common bottom sheets, each
 * taken from its provider when injectMembers runs and stored through a static setter. Unlike the
 * MVI fragment injector, it sets no child fragment injector and calls no base-class setter, so
 * only these two fields are filled.
 */
package io.dalledor.android.core.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import io.dalledor.android.core.arch.Action;
import io.dalledor.android.core.arch.BaseViewModel;
import io.dalledor.android.core.arch.SideEffect;
import io.dalledor.android.core.arch.State;
import io.dalledor.android.core.arch.UIState;

import javax.inject.Provider;

public final class BaseMVIRoundedBottomSheet_MembersInjector<S extends State, SE extends SideEffect, UI extends UIState, A extends Action, VM extends BaseViewModel<S, SE, UI, A>> implements MembersInjector<BaseMVIRoundedBottomSheet<S, SE, UI, A, VM>> {
  /**
   * Providers are held instead of values so the lookup waits until injectMembers runs; whether two
   * calls yield the same object depends on how each provider is scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  public BaseMVIRoundedBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
  }

  public static <S extends State, SE extends SideEffect, UI extends UIState, A extends Action, VM extends BaseViewModel<S, SE, UI, A>> MembersInjector<BaseMVIRoundedBottomSheet<S, SE, UI, A, VM>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider) {
    return new BaseMVIRoundedBottomSheet_MembersInjector<S, SE, UI, A, VM>(viewModelFactoryProvider, commonBottomSheetsProvider);
  }

  @Override
  public void injectMembers(BaseMVIRoundedBottomSheet<S, SE, UI, A, VM> instance) {
    // The factory is written before the bottom sheets; each setter replaces whatever the field
    // held, so injecting twice keeps the second values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
  }

  public static <S extends State, SE extends SideEffect, UI extends UIState, A extends Action, VM extends BaseViewModel<S, SE, UI, A>> void injectViewModelFactory(
      BaseMVIRoundedBottomSheet<S, SE, UI, A, VM> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Also callable directly to replace only the bottom-sheets field.
   */
  public static <S extends State, SE extends SideEffect, UI extends UIState, A extends Action, VM extends BaseViewModel<S, SE, UI, A>> void injectCommonBottomSheets(
      BaseMVIRoundedBottomSheet<S, SE, UI, A, VM> instance,
      CommonBottomSheets commonBottomSheets) {
    instance.commonBottomSheets = commonBottomSheets;
  }
}

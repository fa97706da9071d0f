/*
 * Fills the injectable fields of a SelectNFTForWidgetFragment that already exists, rather than
 * passing them through a constructor. It holds five providers, and injectMembers draws one value
 * from each and writes them in order. The child fragment injector goes through the BaseFragment
 * helper, and the view-model factory and CommonBottomSheets go through the BaseMVIFragment
 * helpers. The fragment's own factory and UpdateNFTWidgetUseCase fields are then set through the
 * static methods here.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase;

import javax.inject.Provider;

public final class SelectNFTForWidgetFragment_MembersInjector implements MembersInjector<SelectNFTForWidgetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Supplies the factory the fragment uses to build its SelectNFTForWidgetViewModel from a wallet
   * address, a widget id and a router, values that are passed in at creation time.
   */
  private final Provider<SelectNFTForWidgetViewModel.Factory> factoryProvider;

  private final Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider;

  public SelectNFTForWidgetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SelectNFTForWidgetViewModel.Factory> factoryProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.updateNFTWidgetUseCaseProvider = updateNFTWidgetUseCaseProvider;
  }

  public static MembersInjector<SelectNFTForWidgetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SelectNFTForWidgetViewModel.Factory> factoryProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider) {
    return new SelectNFTForWidgetFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, updateNFTWidgetUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectNFTForWidgetFragment instance) {
    // Superclass fields are set first, through the base classes' own static injectors, before the
    // subclass fields. Each of the five providers is queried exactly once per call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectUpdateNFTWidgetUseCase(instance, updateNFTWidgetUseCaseProvider.get());
  }

  /**
   * Needs no injector instance. It assigns the field directly, which requires the field to be
   * visible from this package, and it does no null check.
   */
  public static void injectFactory(SelectNFTForWidgetFragment instance,
      SelectNFTForWidgetViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectUpdateNFTWidgetUseCase(SelectNFTForWidgetFragment instance,
      UpdateNFTWidgetUseCase updateNFTWidgetUseCase) {
    instance.updateNFTWidgetUseCase = updateNFTWidgetUseCase;
  }
}

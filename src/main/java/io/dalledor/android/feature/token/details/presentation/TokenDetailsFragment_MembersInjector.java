/*
 * Fills the injected fields of a TokenDetailsFragment. Five providers are stored at construction.
 * injectMembers takes one value from each and assigns them up the class chain: the child fragment
 * injector goes to BaseFragment, the view-model factory and common bottom sheets go to
 * BaseMVIFragment, and the fragment's own view-model factory and screens are set by the static
 * methods here. Other injectors can call those static methods to reuse a single assignment.
 */
package io.dalledor.android.feature.token.details.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class TokenDetailsFragment_MembersInjector implements MembersInjector<TokenDetailsFragment> {
  /**
   * Provides the dispatching injector that BaseFragment keeps as its child fragment injector. It
   * routes by class key, as set up in binding modules like the ones registering this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<TokenDetailsViewModel.Factory> tokensViewModelFactoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public TokenDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<TokenDetailsViewModel.Factory> tokensViewModelFactoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.tokensViewModelFactoryProvider = tokensViewModelFactoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<TokenDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<TokenDetailsViewModel.Factory> tokensViewModelFactoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new TokenDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, tokensViewModelFactoryProvider, appScreensProvider);
  }

  /**
   * Injection runs from the outermost base class down: BaseFragment, then BaseMVIFragment, then
   * this fragment's two fields. Each provider is queried once per call.
   */
  @Override
  public void injectMembers(TokenDetailsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectTokensViewModelFactory(instance, tokensViewModelFactoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * The field is written directly, so it must stay non-private; renaming it breaks this
   * assignment.
   */
  public static void injectTokensViewModelFactory(TokenDetailsFragment instance,
      TokenDetailsViewModel.Factory tokensViewModelFactory) {
    instance.tokensViewModelFactory = tokensViewModelFactory;
  }

  public static void injectAppScreens(TokenDetailsFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}

/*
 * Fills six injectable members of a QuestDetailsFragment. Each injectMembers call takes one value
 * from every provider. The first three values go through the static setters of the base fragment
 * classes. The fragment's own view-model factory, dapp-request screens and app screens fields are
 * then written by this class's static inject methods, which other injectors can also call.
 */
package io.dalledor.android.feature.quest.details.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class QuestDetailsFragment_MembersInjector implements MembersInjector<QuestDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * The fragment receives this factory rather than a ready view model, so it can pass the quest id
   * and address when it creates one at runtime.
   */
  private final Provider<QuestDetailsViewModel.Factory> factoryProvider;

  private final Provider<DappRequestScreens> dappRequestScreensProvider;

  private final Provider<AppScreens> appScreensProvider;

  public QuestDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<QuestDetailsViewModel.Factory> factoryProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.dappRequestScreensProvider = dappRequestScreensProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<QuestDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<QuestDetailsViewModel.Factory> factoryProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider,
      Provider<AppScreens> appScreensProvider) {
    return new QuestDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, dappRequestScreensProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(QuestDetailsFragment instance) {
    // Members follow the class hierarchy: BaseFragment's field first, then the two BaseMVIFragment
    // fields, then the subclass's three fields. Each provider is called exactly once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDappRequestScreens(instance, dappRequestScreensProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * These are plain field writes, so the fragment's fields must be visible to this package.
   * Injecting the same fragment twice overwrites each field with whatever the providers return at
   * that moment.
   */
  public static void injectFactory(QuestDetailsFragment instance, QuestDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectDappRequestScreens(QuestDetailsFragment instance,
      DappRequestScreens dappRequestScreens) {
    instance.dappRequestScreens = dappRequestScreens;
  }

  /**
   * Like the two setters above, this is public and static so other injectors can set the field
   * without building this class.
   */
  public static void injectAppScreens(QuestDetailsFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}

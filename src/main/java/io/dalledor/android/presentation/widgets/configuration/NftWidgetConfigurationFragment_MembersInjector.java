/*
 * Fills the field-injected dependencies of an NftWidgetConfigurationFragment after it has been
 * constructed. The four providers are held from construction. injectMembers pulls one value from
 * each and writes it into the fragment: first the child-fragment injector, through the base
 * fragment's helper, then the navigation holder and the two screen sets, through the static
 * helpers here. Those helpers only assign a field, so they can also be called on their own with
 * values already at hand.
 */
package io.dalledor.android.presentation.widgets.configuration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.DAppBrowserScreens;
import io.dalledor.android.navigation.subnavigation.LocalCiceroneHolder;

import javax.inject.Provider;

public final class NftWidgetConfigurationFragment_MembersInjector implements MembersInjector<NftWidgetConfigurationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<DAppBrowserScreens> dAppBrowserScreensProvider;

  public NftWidgetConfigurationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.appScreensProvider = appScreensProvider;
    this.dAppBrowserScreensProvider = dAppBrowserScreensProvider;
  }

  public static MembersInjector<NftWidgetConfigurationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider) {
    return new NftWidgetConfigurationFragment_MembersInjector(childFragmentInjectorProvider, ciceroneHolderProvider, appScreensProvider, dAppBrowserScreensProvider);
  }

  @Override
  public void injectMembers(NftWidgetConfigurationFragment instance) {
    // The base-fragment field is set first, through the base class's own injector, because that
    // field is declared on the base fragment rather than here.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Although the class name is spelled out, this calls the same static helper that the two
    // unqualified calls below use.
    NftWidgetConfigurationFragment_MembersInjector.injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectDAppBrowserScreens(instance, dAppBrowserScreensProvider.get());
  }

  /**
   * Each static helper is a plain field assignment, so the target field must be reachable from
   * this package. A null argument is simply stored.
   */
  public static void injectCiceroneHolder(NftWidgetConfigurationFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

  public static void injectAppScreens(NftWidgetConfigurationFragment instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectDAppBrowserScreens(NftWidgetConfigurationFragment instance,
      DAppBrowserScreens dAppBrowserScreens) {
    instance.dAppBrowserScreens = dAppBrowserScreens;
  }
}

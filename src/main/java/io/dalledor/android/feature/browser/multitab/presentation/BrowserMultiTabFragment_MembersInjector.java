/*
 * Fills the injected fields of a BrowserMultiTabFragment. injectMembers() first sets the child
 * fragment injector through BaseFragment's injector, then assigns dAppBrowserScreens. Each value
 * is taken from its provider at the moment of injection. create() builds the injector from the two
 * providers.
 */
package io.dalledor.android.feature.browser.multitab.presentation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.DAppBrowserScreens;

import javax.inject.Provider;

public final class BrowserMultiTabFragment_MembersInjector implements MembersInjector<BrowserMultiTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<DAppBrowserScreens> dAppBrowserScreensProvider;

  public BrowserMultiTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dAppBrowserScreensProvider = dAppBrowserScreensProvider;
  }

  public static MembersInjector<BrowserMultiTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider) {
    return new BrowserMultiTabFragment_MembersInjector(childFragmentInjectorProvider, dAppBrowserScreensProvider);
  }

  @Override
  public void injectMembers(BrowserMultiTabFragment instance) {
    // The base-class field is set through BaseFragment's own static injector, so this class does
    // not repeat that logic.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDAppBrowserScreens(instance, dAppBrowserScreensProvider.get());
  }

  @InjectedFieldSignature("io.dalledor.android.feature.browser.multitab.presentation.BrowserMultiTabFragment.dAppBrowserScreens")
  public static void injectDAppBrowserScreens(BrowserMultiTabFragment instance,
      DAppBrowserScreens dAppBrowserScreens) {
    // A direct field write, so the field must be non-private and reachable from this package. The
    // annotation above records the field's full name.
    instance.dAppBrowserScreens = dAppBrowserScreens;
  }
}

/*
 * Fills the dependency fields of a WCContainerFragment from seven providers held since
 * construction. injectMembers resolves every provider on each call, sets the child fragment
 * injector through the base fragment's own injector helper first, and then assigns the six
 * remaining values straight to the fragment's fields. Whether two fragments share a presenter or
 * manager depends only on how the supplied providers are scoped, because nothing is cached here.
 * The public static setters let other injection code set a single field without going through the
 * providers.
 */
package io.dalledor.android.ui.wc.handler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.analytics.WalletConnectAnalyticManager;
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager;
import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.DAppBrowserScreens;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;
import io.dalledor.android.navigation.subnavigation.LocalCiceroneHolder;

import javax.inject.Provider;

public final class WCContainerFragment_MembersInjector implements MembersInjector<WCContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * The presenter's view type argument is fixed to WalletConnectHandlerMvpView, so this provider
   * must yield a presenter with exactly that type argument.
   */
  private final Provider<WalletConnectHandlerPresenter<WalletConnectHandlerMvpView>> presenterProvider;

  private final Provider<WalletConnectServerManager> walletConnectManagerProvider;

  private final Provider<WalletConnectAnalyticManager> walletConnectAnalyticManagerProvider;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<DAppBrowserScreens> dAppBrowserScreensProvider;

  private final Provider<DappRequestScreens> dappRequestsScreensProvider;

  /**
   * Only stores the providers. None of them is called, and no dependency is created, until
   * injectMembers runs.
   */
  public WCContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<WalletConnectHandlerPresenter<WalletConnectHandlerMvpView>> presenterProvider,
      Provider<WalletConnectServerManager> walletConnectManagerProvider,
      Provider<WalletConnectAnalyticManager> walletConnectAnalyticManagerProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider,
      Provider<DappRequestScreens> dappRequestsScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.walletConnectManagerProvider = walletConnectManagerProvider;
    this.walletConnectAnalyticManagerProvider = walletConnectAnalyticManagerProvider;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.dAppBrowserScreensProvider = dAppBrowserScreensProvider;
    this.dappRequestsScreensProvider = dappRequestsScreensProvider;
  }

  /**
   * Forwards to the constructor and returns the injector typed as the MembersInjector interface,
   * so callers depend only on injectMembers.
   */
  public static MembersInjector<WCContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<WalletConnectHandlerPresenter<WalletConnectHandlerMvpView>> presenterProvider,
      Provider<WalletConnectServerManager> walletConnectManagerProvider,
      Provider<WalletConnectAnalyticManager> walletConnectAnalyticManagerProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider,
      Provider<DappRequestScreens> dappRequestsScreensProvider) {
    return new WCContainerFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, walletConnectManagerProvider, walletConnectAnalyticManagerProvider, ciceroneHolderProvider, dAppBrowserScreensProvider, dappRequestsScreensProvider);
  }

  @Override
  public void injectMembers(WCContainerFragment instance) {
    // The field declared on the base fragment is set first, through the base injector's static
    // helper. This injector itself writes only the fields declared on the container fragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get() below is a fresh provider lookup for this fragment. Injecting the same fragment
    // twice overwrites every field with whatever the providers return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectWalletConnectManager(instance, walletConnectManagerProvider.get());
    injectWalletConnectAnalyticManager(instance, walletConnectAnalyticManagerProvider.get());
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectDAppBrowserScreens(instance, dAppBrowserScreensProvider.get());
    injectDappRequestsScreens(instance, dappRequestsScreensProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the fragment with
   * a null presenter instead of failing here.
   */
  public static void injectPresenter(WCContainerFragment instance,
      WalletConnectHandlerPresenter<WalletConnectHandlerMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectWalletConnectManager(WCContainerFragment instance,
      WalletConnectServerManager walletConnectManager) {
    instance.walletConnectManager = walletConnectManager;
  }

  public static void injectWalletConnectAnalyticManager(WCContainerFragment instance,
      WalletConnectAnalyticManager walletConnectAnalyticManager) {
    instance.walletConnectAnalyticManager = walletConnectAnalyticManager;
  }

  public static void injectCiceroneHolder(WCContainerFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

  public static void injectDAppBrowserScreens(WCContainerFragment instance,
      DAppBrowserScreens dAppBrowserScreens) {
    instance.dAppBrowserScreens = dAppBrowserScreens;
  }

  public static void injectDappRequestsScreens(WCContainerFragment instance,
      DappRequestScreens dappRequestsScreens) {
    instance.dappRequestsScreens = dappRequestsScreens;
  }
}

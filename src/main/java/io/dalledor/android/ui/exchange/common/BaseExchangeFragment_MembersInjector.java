/*
 * Injects a BaseExchangeFragment, generic over its view type V and presenter type P, with four
 * values. These are the child fragment injector held by the base fragment, the presenter, and the
 * two screen objects appScreens and dappRequestScreens. injectMembers resolves each provider in a
 * fixed order and writes each value through a static setter. The base field goes through
 * BaseFragment_MembersInjector, and the other three are set here. Because the class is generic,
 * one injector type serves every exchange fragment whose presenter extends BaseExchangePresenter
 * for its view.
 */
package io.dalledor.android.ui.exchange.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.domain.trade.common.usecase.BaseExchangeInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;
import io.dalledor.android.presentation.exchange.common.BaseExchangePresenter;

import javax.inject.Provider;

/**
 * The bounds tie P to the same V as the fragment, so create cannot be given a presenter provider
 * for a different view type.
 */
public final class BaseExchangeFragment_MembersInjector<V extends ExchangeMvpView, P extends BaseExchangePresenter<V, ? extends BaseExchangeInteractor>> implements MembersInjector<BaseExchangeFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Supplies P as it is, so whoever builds this injector decides the concrete presenter type, not
   * this class.
   */
  private final Provider<P> mPresenterProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<DappRequestScreens> dappRequestScreensProvider;

  public BaseExchangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<P> mPresenterProvider, Provider<AppScreens> appScreensProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.appScreensProvider = appScreensProvider;
    this.dappRequestScreensProvider = dappRequestScreensProvider;
  }

  public static <V extends ExchangeMvpView, P extends BaseExchangePresenter<V, ? extends BaseExchangeInteractor>> MembersInjector<BaseExchangeFragment<V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<P> mPresenterProvider, Provider<AppScreens> appScreensProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    return new BaseExchangeFragment_MembersInjector<V, P>(childFragmentInjectorProvider, mPresenterProvider, appScreensProvider, dappRequestScreensProvider);
  }

  @Override
  public void injectMembers(BaseExchangeFragment<V, P> instance) {
    // Fixed order: base child injector, then presenter, then appScreens, then dappRequestScreens.
    // Each provider is called exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectDappRequestScreens(instance, dappRequestScreensProvider.get());
  }

  /**
   * Each static setter repeats the class type parameters because static methods cannot use them.
   * Each one assigns a single field and does nothing else.
   */
  public static <V extends ExchangeMvpView, P extends BaseExchangePresenter<V, ? extends BaseExchangeInteractor>> void injectMPresenter(
      BaseExchangeFragment<V, P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <V extends ExchangeMvpView, P extends BaseExchangePresenter<V, ? extends BaseExchangeInteractor>> void injectAppScreens(
      BaseExchangeFragment<V, P> instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static <V extends ExchangeMvpView, P extends BaseExchangePresenter<V, ? extends BaseExchangeInteractor>> void injectDappRequestScreens(
      BaseExchangeFragment<V, P> instance, DappRequestScreens dappRequestScreens) {
    instance.dappRequestScreens = dappRequestScreens;
  }
}

/*
 * Single-dependency factory: get() resolves the analytics manager on each call and wraps it in a
 * new OnBoardingPresenter via newInstance, while the constructor and create only keep the
 * provider.
 */
package io.dalledor.android.presentation.onboarding;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.ui.onboarding.OnBoardingContainerMvpView;

import javax.inject.Provider;

public final class OnBoardingPresenter_Factory<V extends OnBoardingContainerMvpView>
    implements Factory<OnBoardingPresenter<V>> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnBoardingPresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnBoardingPresenter<V> get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static <V extends OnBoardingContainerMvpView> OnBoardingPresenter_Factory<V> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnBoardingPresenter_Factory<V>(analyticsManagerProvider);
  }

  /** Proxies {@link OnBoardingPresenter#OnBoardingPresenter} */
  public static <V extends OnBoardingContainerMvpView> OnBoardingPresenter<V> newInstance(
      AnalyticsManager analyticsManager) {
    // newInstance needs no provider, so code outside get() can build a presenter from an analytics
    // manager it already holds.
    return new OnBoardingPresenter<V>(analyticsManager);
  }
}

/*
 * Supplies PrivacyPresenter instances built from a router, an analytics preference and an
 * analytics manager, each drawn from its own provider when get() runs. create and the constructor
 * only keep the three providers, and newInstance is the one place the presenter constructor is
 * called.
 */
package io.dalledor.android.presentation.privacy;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.data.AnalyticsPreference;
import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.ui.settings.privacy.PrivacyMvpView;

import javax.inject.Provider;

public final class PrivacyPresenter_Factory<V extends PrivacyMvpView> implements Factory<PrivacyPresenter<V>> {
  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsPreference> analyticsPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PrivacyPresenter_Factory(Provider<Router> routerProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.analyticsPreferenceProvider = analyticsPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PrivacyPresenter<V> get() {
    // Each call resolves the three providers in router, preference, manager order and returns a
    // new presenter. Whether those dependencies are shared between presenters depends on the
    // providers, not on this class.
    return newInstance(routerProvider.get(), analyticsPreferenceProvider.get(), analyticsManagerProvider.get());
  }

  public static <V extends PrivacyMvpView> PrivacyPresenter_Factory<V> create(
      Provider<Router> routerProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PrivacyPresenter_Factory<V>(routerProvider, analyticsPreferenceProvider, analyticsManagerProvider);
  }

  public static <V extends PrivacyMvpView> PrivacyPresenter<V> newInstance(Router router,
      AnalyticsPreference analyticsPreference, AnalyticsManager analyticsManager) {
    return new PrivacyPresenter<V>(router, analyticsPreference, analyticsManager);
  }
}

/*
 * Builds WalletConnectAnalyticManager objects for Dagger from a single AnalyticsManager provider.
 * get resolves the provider and hands the result to newInstance, which only calls the constructor.
 */
package io.dalledor.android.core.analytics;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class WalletConnectAnalyticManager_Factory implements Factory<WalletConnectAnalyticManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WalletConnectAnalyticManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WalletConnectAnalyticManager get() {
    // The provider is read on every call, so each get returns a new manager wrapping whatever
    // AnalyticsManager the provider yields at that moment.
    return newInstance(analyticsManagerProvider.get());
  }

  public static WalletConnectAnalyticManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WalletConnectAnalyticManager_Factory(analyticsManagerProvider);
  }

  public static WalletConnectAnalyticManager newInstance(AnalyticsManager analyticsManager) {
    return new WalletConnectAnalyticManager(analyticsManager);
  }
}

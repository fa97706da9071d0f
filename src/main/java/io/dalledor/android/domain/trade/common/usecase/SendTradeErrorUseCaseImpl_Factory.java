/*
 * Builds SendTradeErrorUseCaseImpl around an AnalyticsManager. Each time get() runs, the manager
 * is taken from the stored provider and passed to the constructor via newInstance(). create() only
 * wraps the provider in a new factory.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendTradeErrorUseCaseImpl_Factory implements Factory<SendTradeErrorUseCaseImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SendTradeErrorUseCaseImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendTradeErrorUseCaseImpl get() {
    // No instance is cached here, so every get() yields a separate use case that holds whatever
    // manager the provider returns.
    return newInstance(analyticsManagerProvider.get());
  }

  public static SendTradeErrorUseCaseImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SendTradeErrorUseCaseImpl_Factory(analyticsManagerProvider);
  }

  public static SendTradeErrorUseCaseImpl newInstance(AnalyticsManager analyticsManager) {
    return new SendTradeErrorUseCaseImpl(analyticsManager);
  }
}

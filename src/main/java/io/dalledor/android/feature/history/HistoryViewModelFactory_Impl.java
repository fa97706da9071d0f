/*
 * Adapts HistoryViewModel_Factory to the HistoryViewModelFactory interface, so callers supply only
 * the four per-screen values and the delegate adds the injected dependencies.
 */
package io.dalledor.android.feature.history;

import dagger.internal.InstanceFactory;

import io.dalledor.android.navigation.models.HistoryMode;
import io.dalledor.android.navigation.models.NotificationExtras;

import javax.inject.Provider;

public final class HistoryViewModelFactory_Impl implements HistoryViewModelFactory {
  private final HistoryViewModel_Factory delegateFactory;

  public HistoryViewModelFactory_Impl(HistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HistoryViewModel create(String accountAddress, String accountName, HistoryMode mode,
      NotificationExtras.ActionDetails actionDetails) {
    return delegateFactory.get(accountAddress, accountName, mode, actionDetails);
  }

  /**
   * Wraps a single Impl in Dagger's InstanceFactory, so every get() on the returned Provider
   * yields that same object.
   */
  public static Provider<HistoryViewModelFactory> create(
      HistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HistoryViewModelFactory_Impl(delegateFactory));
  }
}

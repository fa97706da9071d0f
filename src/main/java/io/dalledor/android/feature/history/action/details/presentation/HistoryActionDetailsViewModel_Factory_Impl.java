/*
 * Implements HistoryActionDetailsViewModel.Factory by forwarding create(actionId, walletAddress,
 * isPendingHistoryAction) unchanged to the delegate's get(), so each call builds a new view model.
 */
package io.dalledor.android.feature.history.action.details.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HistoryActionDetailsViewModel_Factory_Impl implements HistoryActionDetailsViewModel.Factory {
  private final HistoryActionDetailsViewModel_Factory delegateFactory;

  public HistoryActionDetailsViewModel_Factory_Impl(
      HistoryActionDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HistoryActionDetailsViewModel create(String actionId, String walletAddress,
      boolean isPendingHistoryAction) {
    return delegateFactory.get(actionId, walletAddress, isPendingHistoryAction);
  }

  public static Provider<HistoryActionDetailsViewModel.Factory> create(
      HistoryActionDetailsViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one Impl on every get(), so all injections of the Factory share
    // it, while view models stay per call.
    return InstanceFactory.create(new HistoryActionDetailsViewModel_Factory_Impl(delegateFactory));
  }
}

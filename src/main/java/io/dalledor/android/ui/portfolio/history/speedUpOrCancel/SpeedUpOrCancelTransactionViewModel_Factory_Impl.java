/*
 * Adapts SpeedUpOrCancelTransactionViewModel_Factory to the
 * SpeedUpOrCancelTransactionViewModel.Factory interface. The interface's create forwards the hash
 * and action to the delegate's get. The static create wraps one adapter in an InstanceFactory, so
 * that Provider always returns the same adapter, while each create call still yields a new view
 * model.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel;

import dagger.internal.InstanceFactory;

import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpeedUpOrCancelTransactionViewModel_Factory_Impl implements SpeedUpOrCancelTransactionViewModel.Factory {
  private final SpeedUpOrCancelTransactionViewModel_Factory delegateFactory;

  // The constructor is package-private, so outside code obtains the adapter through the static
  // create.
  SpeedUpOrCancelTransactionViewModel_Factory_Impl(
      SpeedUpOrCancelTransactionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpeedUpOrCancelTransactionViewModel create(String hash,
      TransactionChangeAction action) {
    return delegateFactory.get(hash, action);
  }

  public static Provider<SpeedUpOrCancelTransactionViewModel.Factory> create(
      SpeedUpOrCancelTransactionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpeedUpOrCancelTransactionViewModel_Factory_Impl(delegateFactory));
  }
}

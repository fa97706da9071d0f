/*
 * Adapts DappActionRequestViewModel_Factory to the three-argument
 * DappActionRequestViewModel.Factory interface by delegation.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService;
import io.dalledor.android.core.domain.model.DappActionEvent;
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode;

import javax.inject.Provider;

public final class DappActionRequestViewModel_Factory_Impl implements DappActionRequestViewModel.Factory {
  private final DappActionRequestViewModel_Factory delegateFactory;

  public DappActionRequestViewModel_Factory_Impl(DappActionRequestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DappActionRequestViewModel create(DappActionEvent event,
      DappActionRequestService service, DappActionResponseMode responseMode) {
    // Passes the per-request values straight to the delegate, which resolves the seventeen
    // dependencies on every call, so each create returns a new view model.
    return delegateFactory.get(event, service, responseMode);
  }

  /**
   * InstanceFactory returns this single adapter from every get(), so all users of the Provider
   * share one delegate.
   */
  public static Provider<DappActionRequestViewModel.Factory> create(
      DappActionRequestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DappActionRequestViewModel_Factory_Impl(delegateFactory));
  }
}

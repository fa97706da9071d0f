/*
 * Implements the fragment-facing DappConnectionViewModelFactory by forwarding the three values
 * passed at call time to DappConnectionViewModel_Factory. Those values are the session proposal
 * service, the dapp info and a string, and the delegate supplies every other dependency from the
 * graph.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService;
import io.dalledor.android.core.domain.model.DappInfo;

import javax.inject.Provider;

public final class DappConnectionViewModel_DappConnectionViewModelFactory_Impl implements DappConnectionViewModel.DappConnectionViewModelFactory {
    private final DappConnectionViewModel_Factory delegateFactory;

    public DappConnectionViewModel_DappConnectionViewModelFactory_Impl(DappConnectionViewModel_Factory dappConnectionViewModel_Factory) {
        this.delegateFactory = dappConnectionViewModel_Factory;
    }

    public static Provider<DappConnectionViewModel.DappConnectionViewModelFactory> create(DappConnectionViewModel_Factory dappConnectionViewModel_Factory) {
        // Wraps this single instance in a Provider, so every injection point receives the same
        // factory object.
        return InstanceFactory.create(new DappConnectionViewModel_DappConnectionViewModelFactory_Impl(dappConnectionViewModel_Factory));
    }

    @Override
    public DappConnectionViewModel create(DAppSessionProposalService dAppSessionProposalService, DappInfo dappInfo, String str) {
        // Holds no state of its own, and each call builds a new view model through the delegate.
        return this.delegateFactory.get(dAppSessionProposalService, dappInfo, str);
    }
}

/*
 * Bridges the DalledorDnaListViewModel.Factory interface to DalledorDnaListViewModel_Factory by
 * delegating each create(address) call to get(address). The static create wraps one adapter in an
 * InstanceFactory, so the returned Provider hands back that same adapter on every get().
 */
package io.dalledor.android.ui.dalledorDnaList.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the hand-written DalledorDnaListViewModel.Factory interface to the generated factory,
 * passing the address straight through.
 */
public final class DalledorDnaListViewModel_Factory_Impl implements DalledorDnaListViewModel.Factory {
    private final DalledorDnaListViewModel_Factory delegateFactory;

    DalledorDnaListViewModel_Factory_Impl(DalledorDnaListViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DalledorDnaListViewModel create(String address) {
        return delegateFactory.get(address);
    }

    public static Provider<DalledorDnaListViewModel.Factory> create(
            DalledorDnaListViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new DalledorDnaListViewModel_Factory_Impl(delegateFactory));
    }
}

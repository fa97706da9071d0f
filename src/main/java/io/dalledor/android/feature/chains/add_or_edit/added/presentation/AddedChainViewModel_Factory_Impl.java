/*
 * Adapts AddedChainViewModel_Factory to the AddedChainViewModel.Factory interface that the
 * fragment receives, turning each create(chain) call into the delegate's get(chain).
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.domain.chains.model.ChainInfo;

import javax.inject.Provider;

/**
 * instantiates an assisted factories for assisted injected view models
 */
public final class AddedChainViewModel_Factory_Impl implements AddedChainViewModel.Factory {
  private final AddedChainViewModel_Factory delegateFactory;

  public AddedChainViewModel_Factory_Impl(AddedChainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddedChainViewModel create(ChainInfo chain) {
    return delegateFactory.get(chain);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider yields
   * that same adapter, while each create call still builds a new view model.
   */
  public static Provider<AddedChainViewModel.Factory> create(
      AddedChainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddedChainViewModel_Factory_Impl(delegateFactory));
  }
}

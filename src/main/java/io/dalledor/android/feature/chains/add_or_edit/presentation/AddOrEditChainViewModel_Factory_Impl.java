/*
 * Implements the assisted factory interface AddOrEditChainViewModel.Factory by forwarding the
 * three runtime arguments unchanged to AddOrEditChainViewModel_Factory.get, which adds the
 * provided dependencies.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.core.domain.model.DappInfo;
import io.dalledor.android.domain.chains.model.ChainInfo;

import javax.inject.Provider;

/**
 * This class should only be referenced in generated code! This class implements a generated
 * AssistedFactory.
 */
public final class AddOrEditChainViewModel_Factory_Impl implements AddOrEditChainViewModel.Factory {
  private final AddOrEditChainViewModel_Factory delegateFactory;

  public AddOrEditChainViewModel_Factory_Impl(AddOrEditChainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddOrEditChainViewModel create(ChainInfo chainInfo, DappInfo dappInfo, String source) {
    return delegateFactory.get(chainInfo, dappInfo, source);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so the returned provider always yields the same factory
   * object; new dependencies are still resolved on each create call through the delegate.
   */
  public static Provider<AddOrEditChainViewModel.Factory> create(
      AddOrEditChainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddOrEditChainViewModel_Factory_Impl(delegateFactory));
  }
}

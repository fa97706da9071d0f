/*
 * Implements ChainListViewModel.Factory by passing the source string and ChainCode straight to
 * ChainListViewModel_Factory.get, which supplies the remaining dependencies.
 */
package io.dalledor.android.feature.chains.list.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.api.chain.ChainCode;

import javax.inject.Provider;

/**
 * This class should only be referenced in generated code! This class implements a generated
 * AssistedFactory.
 */
public final class ChainListViewModel_Factory_Impl implements ChainListViewModel.Factory {
  private final ChainListViewModel_Factory delegateFactory;

  public ChainListViewModel_Factory_Impl(ChainListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChainListViewModel create(String source, ChainCode code) {
    return delegateFactory.get(source, code);
  }

  /**
   * Returns a provider that always hands out the same Impl instance, while each create call still
   * builds a new view model.
   */
  public static Provider<ChainListViewModel.Factory> create(
      ChainListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChainListViewModel_Factory_Impl(delegateFactory));
  }
}

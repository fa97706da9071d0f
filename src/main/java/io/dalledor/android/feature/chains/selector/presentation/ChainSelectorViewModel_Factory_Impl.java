/*
 * Implements ChainSelectorViewModel.Factory by forwarding each create call to
 * ChainSelectorViewModel_Factory.get, which resolves the injected services. The static create
 * wraps one instance in a Provider that returns that same instance on every get.
 */
package io.dalledor.android.feature.chains.selector.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.domain.chains.model.ChainFilterMode;
import io.dalledor.api.chain.ChainCode;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChainSelectorViewModel_Factory_Impl implements
    ChainSelectorViewModel.Factory {
  private final ChainSelectorViewModel_Factory delegateFactory;

  public ChainSelectorViewModel_Factory_Impl(ChainSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChainSelectorViewModel create(String title, ChainCode selectedChain,
      ChainCode currentChain, ChainFilterMode filterMode, boolean showAllChains,
      boolean isMultiSelect, String subtitle, boolean isFromOnboarding) {
    // Reorders arguments: the interface takes currentChain third and filterMode fourth, while get
    // expects filterMode, showAllChains and isMultiSelect before currentChain. For example,
    // create(t, a, b, m, s, x, u, o) calls get(t, a, m, s, x, b, u, o).
    return delegateFactory.get(title, selectedChain, filterMode, showAllChains, isMultiSelect, currentChain, subtitle, isFromOnboarding);
  }

  public static Provider<ChainSelectorViewModel.Factory> create(
      ChainSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChainSelectorViewModel_Factory_Impl(delegateFactory));
  }
}

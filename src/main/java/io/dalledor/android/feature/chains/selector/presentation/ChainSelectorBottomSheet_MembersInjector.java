/*
 * Fills the factory field of a ChainSelectorBottomSheet. injectMembers asks the provider for a
 * ChainSelectorViewModel.Factory on every call and hands it to injectFactory.
 */
package io.dalledor.android.feature.chains.selector.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChainSelectorBottomSheet_MembersInjector implements
    MembersInjector<ChainSelectorBottomSheet> {
  private final Provider<ChainSelectorViewModel.Factory> factoryProvider;

  public ChainSelectorBottomSheet_MembersInjector(
      Provider<ChainSelectorViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChainSelectorBottomSheet> create(
      Provider<ChainSelectorViewModel.Factory> factoryProvider) {
    return new ChainSelectorBottomSheet_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChainSelectorBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChainSelectorBottomSheet instance,
      ChainSelectorViewModel.Factory factory) {
    // Writes the field directly, so the factory field must stay visible to this class in the same
    // package, and it holds the injected value only after injection has run.
    instance.factory = factory;
  }
}

/*
 * Adapts ExploreViewModel_Factory to the ExploreViewModel.Factory interface. create(address)
 * delegates to the wrapped factory's get. The static create wraps one adapter in an
 * InstanceFactory, so every request for the Factory provider returns that same adapter.
 */
package io.dalledor.android.feature.explore.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreViewModel_Factory_Impl implements ExploreViewModel.Factory {
  private final ExploreViewModel_Factory delegateFactory;

  public ExploreViewModel_Factory_Impl(ExploreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExploreViewModel create(String address) {
    // Each call builds a new ViewModel, with dependencies resolved at that moment.
    return delegateFactory.get(address);
  }

  public static Provider<ExploreViewModel.Factory> create(ExploreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExploreViewModel_Factory_Impl(delegateFactory));
  }
}

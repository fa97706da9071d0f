/*
 * Implements the assisted factory SearchViewModel.Factory by forwarding its three per-screen
 * arguments unchanged to SearchViewModel_Factory, which adds the injected dependencies and builds
 * the view model.
 */
package io.dalledor.android.feature.search.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchViewModel_Factory_Impl implements SearchViewModel.Factory {
  private final SearchViewModel_Factory delegateFactory;

  public SearchViewModel_Factory_Impl(SearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchViewModel create(String listFragmentId, String searchCompareFragmentId,
      boolean showHoldingPositions) {
    return delegateFactory.get(listFragmentId, searchCompareFragmentId, showHoldingPositions);
  }

  public static Provider<SearchViewModel.Factory> create(SearchViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned Provider yields that
    // same adapter object.
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }
}

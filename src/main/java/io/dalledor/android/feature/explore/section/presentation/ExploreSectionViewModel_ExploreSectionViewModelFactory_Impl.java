/*
 * Adapts ExploreSectionViewModel_Factory to the ExploreSectionViewModelFactory interface, passing
 * the section type and filter name from create straight to the delegate's get.
 */
package io.dalledor.android.feature.explore.section.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExploreSectionViewModel_ExploreSectionViewModelFactory_Impl implements ExploreSectionViewModel.ExploreSectionViewModelFactory {
  private final ExploreSectionViewModel_Factory delegateFactory;

  public ExploreSectionViewModel_ExploreSectionViewModelFactory_Impl(
      ExploreSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExploreSectionViewModel create(String exploreSectionType, String filterName) {
    return delegateFactory.get(exploreSectionType, filterName);
  }

  /**
   * Wraps a single adapter in InstanceFactory, so every get on the returned Provider yields that
   * same adapter, while each create call on it still builds a new view model.
   */
  public static Provider<ExploreSectionViewModel.ExploreSectionViewModelFactory> create(
      ExploreSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExploreSectionViewModel_ExploreSectionViewModelFactory_Impl(delegateFactory));
  }
}

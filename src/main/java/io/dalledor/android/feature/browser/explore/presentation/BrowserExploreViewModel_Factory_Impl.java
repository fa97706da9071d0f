/*
 * Adapts the delegate factory to BrowserExploreViewModel.Factory, so callers pass only url, tabId
 * and openedByDeepLink and get back a fully built view model.
 */
package io.dalledor.android.feature.browser.explore.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BrowserExploreViewModel_Factory_Impl implements BrowserExploreViewModel.Factory {
  private final BrowserExploreViewModel_Factory delegateFactory;

  public BrowserExploreViewModel_Factory_Impl(BrowserExploreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrowserExploreViewModel create(String url, String tabId, String openedByDeepLink) {
    return delegateFactory.get(url, tabId, openedByDeepLink);
  }

  public static Provider<BrowserExploreViewModel.Factory> create(
      BrowserExploreViewModel_Factory delegateFactory) {
    // InstanceFactory returns a Provider that hands out this one adapter on every get.
    return InstanceFactory.create(new BrowserExploreViewModel_Factory_Impl(delegateFactory));
  }
}

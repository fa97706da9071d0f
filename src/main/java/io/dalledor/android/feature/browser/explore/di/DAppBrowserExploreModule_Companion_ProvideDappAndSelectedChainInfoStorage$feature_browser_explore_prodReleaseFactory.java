/*
 * Supplies DappAndSelectedChainInfoStorage from a module method that takes no dependencies. The
 * factory therefore has no fields, and create() hands out a single shared instance.
 */
package io.dalledor.android.feature.browser.explore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.browser.multitab.DappAndSelectedChainInfoStorage;

public final class DAppBrowserExploreModule_Companion_ProvideDappAndSelectedChainInfoStorage$feature_browser_explore_prodReleaseFactory implements Factory<DappAndSelectedChainInfoStorage> {
  @Override
  public DappAndSelectedChainInfoStorage get() {
    return provideDappAndSelectedChainInfoStorage$feature_browser_explore_prodRelease();
  }

  public static DAppBrowserExploreModule_Companion_ProvideDappAndSelectedChainInfoStorage$feature_browser_explore_prodReleaseFactory create(
      ) {
    // Every call returns the same holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The storage itself comes from the module method on each call. Whether it is shared is decided
   * by the binding's scope, not by this factory.
   */
  public static DappAndSelectedChainInfoStorage provideDappAndSelectedChainInfoStorage$feature_browser_explore_prodRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(DAppBrowserExploreModule.Companion.provideDappAndSelectedChainInfoStorage$feature_browser_explore_prodRelease());
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    private static final DAppBrowserExploreModule_Companion_ProvideDappAndSelectedChainInfoStorage$feature_browser_explore_prodReleaseFactory INSTANCE = new DAppBrowserExploreModule_Companion_ProvideDappAndSelectedChainInfoStorage$feature_browser_explore_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}

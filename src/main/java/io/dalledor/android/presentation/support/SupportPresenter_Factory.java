/*
 * Builds SupportPresenter objects for dependency injection by pairing one Provider with each
 * presenter dependency and turning them into a presenter on demand. On each get(), the factory
 * pulls a Router, a ResourceManager and an AnalyticsManager from its providers and hands them to
 * newInstance, which calls the presenter constructor. create() wires the providers in, and
 * newInstance can be used directly when the three dependencies are already in hand.
 */
package io.dalledor.android.presentation.support;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.settings.support.SupportMvpView;

import javax.inject.Provider;

/**
 * V is chosen by whoever calls create() or the constructor and only narrows the view type of the
 * presenter; no value of type V is held here.
 */
public final class SupportPresenter_Factory<V extends SupportMvpView> implements Factory<SupportPresenter<V>> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SupportPresenter_Factory(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SupportPresenter<V> get() {
    // Providers are resolved here rather than in the constructor, so every call asks each provider
    // again and returns a new presenter.
    return newInstance(routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static <V extends SupportMvpView> SupportPresenter_Factory<V> create(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SupportPresenter_Factory<V>(routerProvider, resourceManagerProvider, analyticsManagerProvider);
  }

  /**
   * Arguments are passed to the presenter constructor in the same order they arrive: router, then
   * resource manager, then analytics manager.
   */
  public static <V extends SupportMvpView> SupportPresenter<V> newInstance(Router router,
      ResourceManager resourceManager, AnalyticsManager analyticsManager) {
    return new SupportPresenter<V>(router, resourceManager, analyticsManager);
  }
}

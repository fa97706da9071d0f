/*
 * Builds AboutPresenter instances for any view type V extending AboutMvpView. Each get() pulls a
 * router, resource manager and analytics manager from their providers. It passes the user UUID
 * provider as a Lazy, so that dependency is created only when the presenter reads it. Static
 * create and newInstance let callers build the factory or a presenter without holding a factory
 * instance.
 */
package io.dalledor.android.presentation.about;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.data.UserUUIDProvider;
import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.settings.about.AboutMvpView;

import javax.inject.Provider;

public final class AboutPresenter_Factory<V extends AboutMvpView> implements Factory<AboutPresenter<V>> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UserUUIDProvider> uuidProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AboutPresenter_Factory(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<UserUUIDProvider> uuidProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.uuidProvider = uuidProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AboutPresenter<V> get() {
    // A fresh Lazy is made per call, so each presenter memoizes the first value it fetches
    // independently of other presenters.
    return newInstance(routerProvider.get(), resourceManagerProvider.get(), DoubleCheck.lazy(uuidProvider), analyticsManagerProvider.get());
  }

  public static <V extends AboutMvpView> AboutPresenter_Factory<V> create(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<UserUUIDProvider> uuidProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AboutPresenter_Factory<V>(routerProvider, resourceManagerProvider, uuidProvider, analyticsManagerProvider);
  }

  /**
   * V is erased at runtime; it only ties the presenter's view type to the caller's.
   */
  public static <V extends AboutMvpView> AboutPresenter<V> newInstance(Router router,
      ResourceManager resourceManager, Lazy<UserUUIDProvider> uuidProvider,
      AnalyticsManager analyticsManager) {
    return new AboutPresenter<V>(router, resourceManager, uuidProvider, analyticsManager);
  }
}

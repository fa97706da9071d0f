/*
 * Builds MixpanelAnalyticsTracker with deferred access to both MixpanelAPI and UserUUIDProvider.
 * Neither provider is resolved in get(); each is wrapped in a Lazy, so neither dependency is built
 * until the tracker first reads it.
 */
package io.dalledor.android.analytics.manager.trackers;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.data.UserUUIDProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MixpanelAnalyticsTracker_Factory implements Factory<MixpanelAnalyticsTracker> {
  private final Provider<MixpanelAPI> _mixPanelProvider;

  private final Provider<UserUUIDProvider> _uuidProvider;

  public MixpanelAnalyticsTracker_Factory(Provider<MixpanelAPI> _mixPanelProvider,
      Provider<UserUUIDProvider> _uuidProvider) {
    this._mixPanelProvider = _mixPanelProvider;
    this._uuidProvider = _uuidProvider;
  }

  @Override
  public MixpanelAnalyticsTracker get() {
    // Each Lazy caches the first value its provider returns. New wrappers are made per call, so
    // two trackers do not share that cache.
    return newInstance(DoubleCheck.lazy(_mixPanelProvider), DoubleCheck.lazy(_uuidProvider));
  }

  public static MixpanelAnalyticsTracker_Factory create(Provider<MixpanelAPI> _mixPanelProvider,
      Provider<UserUUIDProvider> _uuidProvider) {
    return new MixpanelAnalyticsTracker_Factory(_mixPanelProvider, _uuidProvider);
  }

  public static MixpanelAnalyticsTracker newInstance(Lazy<MixpanelAPI> _mixPanel,
      Lazy<UserUUIDProvider> _uuid) {
    return new MixpanelAnalyticsTracker(_mixPanel, _uuid);
  }
}

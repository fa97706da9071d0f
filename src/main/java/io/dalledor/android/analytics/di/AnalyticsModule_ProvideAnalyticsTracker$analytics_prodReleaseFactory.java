/*
 * Supplies an AnalyticsTracker by handing AnalyticsModule's provide method the analytics
 * preferences, nine concrete trackers and the QA-build check. Only the preferences and the
 * QA-build use case are resolved eagerly. Each concrete tracker arrives as a Lazy, so any tracker
 * whose Lazy the module method never calls get() on is never constructed. The module method's
 * result is returned after a null check that rejects null with NullPointerException.
 */
package io.dalledor.android.analytics.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.data.AnalyticsPreference;
import io.dalledor.android.analytics.manager.trackers.AdjustAnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.AnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.BranchAnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.BrazeAnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.FirebaseAnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.LoggingAnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.MetabaseAnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.MixpanelAnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.RefinerAnalyticsTracker;
import io.dalledor.android.analytics.manager.trackers.StatsigAnalyticsTracker;
import io.dalledor.android.utils.android.usecase.IsBuildConfigQAUseCase;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsTracker$analytics_prodReleaseFactory implements Factory<AnalyticsTracker> {
  /**
   * Module instance that receives the resolved arguments; it is held directly rather than through
   * a provider.
   */
  private final AnalyticsModule module;

  /**
   * Resolved eagerly on each get(), unlike the tracker providers below.
   */
  private final Provider<AnalyticsPreference> preferencesProvider;

  /**
   * This provider and the eight tracker providers after it are each wrapped in DoubleCheck.lazy by
   * get(), so none of them is called while this factory builds its result.
   */
  private final Provider<MixpanelAnalyticsTracker> mixpanelAnalyticsTrackerProvider;

  private final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  private final Provider<RefinerAnalyticsTracker> refinerAnalyticsTrackerProvider;

  private final Provider<MetabaseAnalyticsTracker> metabaseAnalyticsTrackerProvider;

  private final Provider<BranchAnalyticsTracker> branchAnalyticsTrackerProvider;

  private final Provider<LoggingAnalyticsTracker> loggerAnalyticsTrackerProvider;

  private final Provider<StatsigAnalyticsTracker> statsigAnalyticsTrackerProvider;

  private final Provider<BrazeAnalyticsTracker> brazeAnalyticsTrackerProvider;

  private final Provider<AdjustAnalyticsTracker> adjustAnalyticsTrackerProvider;

  /**
   * Resolved eagerly, like the preferences.
   */
  private final Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider;

  /**
   * Stores twelve references, the module and eleven providers, without calling any provider;
   * resolution happens only in get().
   */
  public AnalyticsModule_ProvideAnalyticsTracker$analytics_prodReleaseFactory(
      AnalyticsModule module, Provider<AnalyticsPreference> preferencesProvider,
      Provider<MixpanelAnalyticsTracker> mixpanelAnalyticsTrackerProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<RefinerAnalyticsTracker> refinerAnalyticsTrackerProvider,
      Provider<MetabaseAnalyticsTracker> metabaseAnalyticsTrackerProvider,
      Provider<BranchAnalyticsTracker> branchAnalyticsTrackerProvider,
      Provider<LoggingAnalyticsTracker> loggerAnalyticsTrackerProvider,
      Provider<StatsigAnalyticsTracker> statsigAnalyticsTrackerProvider,
      Provider<BrazeAnalyticsTracker> brazeAnalyticsTrackerProvider,
      Provider<AdjustAnalyticsTracker> adjustAnalyticsTrackerProvider,
      Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.mixpanelAnalyticsTrackerProvider = mixpanelAnalyticsTrackerProvider;
    this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
    this.refinerAnalyticsTrackerProvider = refinerAnalyticsTrackerProvider;
    this.metabaseAnalyticsTrackerProvider = metabaseAnalyticsTrackerProvider;
    this.branchAnalyticsTrackerProvider = branchAnalyticsTrackerProvider;
    this.loggerAnalyticsTrackerProvider = loggerAnalyticsTrackerProvider;
    this.statsigAnalyticsTrackerProvider = statsigAnalyticsTrackerProvider;
    this.brazeAnalyticsTrackerProvider = brazeAnalyticsTrackerProvider;
    this.adjustAnalyticsTrackerProvider = adjustAnalyticsTrackerProvider;
    this.isBuildConfigQAUseCaseProvider = isBuildConfigQAUseCaseProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Worked case: if the module method calls get() only on the logging tracker's Lazy, the other
    // eight tracker providers are never called, and the logging tracker is built once however
    // often that same Lazy is read. A new set of Lazy wrappers is made on each get(), so caching
    // applies per returned tracker, not across calls.
    return provideAnalyticsTracker$analytics_prodRelease(module, preferencesProvider.get(), DoubleCheck.lazy(mixpanelAnalyticsTrackerProvider), DoubleCheck.lazy(firebaseAnalyticsTrackerProvider), DoubleCheck.lazy(refinerAnalyticsTrackerProvider), DoubleCheck.lazy(metabaseAnalyticsTrackerProvider), DoubleCheck.lazy(branchAnalyticsTrackerProvider), DoubleCheck.lazy(loggerAnalyticsTrackerProvider), DoubleCheck.lazy(statsigAnalyticsTrackerProvider), DoubleCheck.lazy(brazeAnalyticsTrackerProvider), DoubleCheck.lazy(adjustAnalyticsTrackerProvider), isBuildConfigQAUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; the provider arguments must be given in the same order
   * as the fields.
   */
  public static AnalyticsModule_ProvideAnalyticsTracker$analytics_prodReleaseFactory create(
      AnalyticsModule module, Provider<AnalyticsPreference> preferencesProvider,
      Provider<MixpanelAnalyticsTracker> mixpanelAnalyticsTrackerProvider,
      Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider,
      Provider<RefinerAnalyticsTracker> refinerAnalyticsTrackerProvider,
      Provider<MetabaseAnalyticsTracker> metabaseAnalyticsTrackerProvider,
      Provider<BranchAnalyticsTracker> branchAnalyticsTrackerProvider,
      Provider<LoggingAnalyticsTracker> loggerAnalyticsTrackerProvider,
      Provider<StatsigAnalyticsTracker> statsigAnalyticsTrackerProvider,
      Provider<BrazeAnalyticsTracker> brazeAnalyticsTrackerProvider,
      Provider<AdjustAnalyticsTracker> adjustAnalyticsTrackerProvider,
      Provider<IsBuildConfigQAUseCase> isBuildConfigQAUseCaseProvider) {
    return new AnalyticsModule_ProvideAnalyticsTracker$analytics_prodReleaseFactory(module, preferencesProvider, mixpanelAnalyticsTrackerProvider, firebaseAnalyticsTrackerProvider, refinerAnalyticsTrackerProvider, metabaseAnalyticsTrackerProvider, branchAnalyticsTrackerProvider, loggerAnalyticsTrackerProvider, statsigAnalyticsTrackerProvider, brazeAnalyticsTrackerProvider, adjustAnalyticsTrackerProvider, isBuildConfigQAUseCaseProvider);
  }

  /**
   * Usable without a factory object when the caller already has the module, the preferences, the
   * QA check and the Lazy trackers; the arguments are forwarded in this order to the module
   * method.
   */
  public static AnalyticsTracker provideAnalyticsTracker$analytics_prodRelease(
      AnalyticsModule instance, AnalyticsPreference preferences,
      Lazy<MixpanelAnalyticsTracker> mixpanelAnalyticsTracker,
      Lazy<FirebaseAnalyticsTracker> firebaseAnalyticsTracker,
      Lazy<RefinerAnalyticsTracker> refinerAnalyticsTracker,
      Lazy<MetabaseAnalyticsTracker> metabaseAnalyticsTracker,
      Lazy<BranchAnalyticsTracker> branchAnalyticsTracker,
      Lazy<LoggingAnalyticsTracker> loggerAnalyticsTracker,
      Lazy<StatsigAnalyticsTracker> statsigAnalyticsTracker,
      Lazy<BrazeAnalyticsTracker> brazeAnalyticsTracker,
      Lazy<AdjustAnalyticsTracker> adjustAnalyticsTracker,
      IsBuildConfigQAUseCase isBuildConfigQAUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of this AnalyticsTracker binding never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker$analytics_prodRelease(preferences, mixpanelAnalyticsTracker, firebaseAnalyticsTracker, refinerAnalyticsTracker, metabaseAnalyticsTracker, branchAnalyticsTracker, loggerAnalyticsTracker, statsigAnalyticsTracker, brazeAnalyticsTracker, adjustAnalyticsTracker, isBuildConfigQAUseCase));
  }
}

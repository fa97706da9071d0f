/*
 * Registers an Android injector for AnalyticsEventHistoryFragment. It declares a
 * PerFragment-scoped subcomponent and binds the subcomponent's factory into the injector map keyed
 * by the fragment class, so a dispatcher looking up that key can inject the fragment.
 */
package io.dalledor.android.feature.analytics.history.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.analytics.history.presentation.AnalyticsEventHistoryFragment;

@dagger.Module(
    subcomponents = {
      AnalyticsHistoryBindingModule_AnalyticsEventHistoryFragmentInjector$feature_analytics_history_prodRelease
      .AnalyticsEventHistoryFragmentSubcomponent.class
    }
)
public abstract class AnalyticsHistoryBindingModule_AnalyticsEventHistoryFragmentInjector$feature_analytics_history_prodRelease {
  // The private constructor keeps the module from being instantiated; only its abstract binding
  // and subcomponent declaration are used.
  private AnalyticsHistoryBindingModule_AnalyticsEventHistoryFragmentInjector$feature_analytics_history_prodRelease() {
  }

  // The key is the concrete fragment class, so a lookup must use exactly
  // AnalyticsEventHistoryFragment to reach this entry.
  @Binds
  @IntoMap
  @ClassKey(AnalyticsEventHistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AnalyticsEventHistoryFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface AnalyticsEventHistoryFragmentSubcomponent extends AndroidInjector<AnalyticsEventHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnalyticsEventHistoryFragment> {
    }
  }
}

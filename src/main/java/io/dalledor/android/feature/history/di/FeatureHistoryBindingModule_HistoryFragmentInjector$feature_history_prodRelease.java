/*
 * Registers a per-fragment Dagger subcomponent that injects HistoryFragment. The module declares
 * the subcomponent, and the @Binds method puts the subcomponent's factory into a map keyed by the
 * fragment class, where a DispatchingAndroidInjector can look it up.
 */
package io.dalledor.android.feature.history.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.history.HistoryFragment;

@Module(subcomponents = FeatureHistoryBindingModule_HistoryFragmentInjector$feature_history_prodRelease.HistoryFragmentSubcomponent.class)
public abstract class FeatureHistoryBindingModule_HistoryFragmentInjector$feature_history_prodRelease {
  /**
   * The private constructor blocks instantiation, because Dagger only reads the abstract bindings.
   */
  private FeatureHistoryBindingModule_HistoryFragmentInjector$feature_history_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }
}

/*
 * Does the same for HistorySearchFragment. It declares a subcomponent and maps its factory, keyed
 * by HistorySearchFragment.class, so the fragment can be injected through Dagger's Android
 * injector map.
 */
package io.dalledor.android.feature.history.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.history.HistorySearchFragment;

@Module(subcomponents = FeatureHistoryBindingModule_HistorySearchFragmentInjector$feature_history_prodRelease.HistorySearchFragmentSubcomponent.class)
public abstract class FeatureHistoryBindingModule_HistorySearchFragmentInjector$feature_history_prodRelease {
  private FeatureHistoryBindingModule_HistorySearchFragmentInjector$feature_history_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HistorySearchFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistorySearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface HistorySearchFragmentSubcomponent extends AndroidInjector<HistorySearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistorySearchFragment> {}
  }
}

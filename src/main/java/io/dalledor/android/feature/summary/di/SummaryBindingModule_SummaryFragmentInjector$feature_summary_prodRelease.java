/*
 * Lets dagger-android inject SummaryFragment. A subcomponent factory is placed in the class-keyed
 * injector map, so a DispatchingAndroidInjector resolves it by the fragment's class.
 */
package io.dalledor.android.feature.summary.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.summary.presentation.SummaryFragment;

@Module(
    subcomponents = SummaryBindingModule_SummaryFragmentInjector$feature_summary_prodRelease.SummaryFragmentSubcomponent.class
)
public abstract class SummaryBindingModule_SummaryFragmentInjector$feature_summary_prodRelease {
  /**
   * The private constructor keeps this abstract module from being created.
   */
  private SummaryBindingModule_SummaryFragmentInjector$feature_summary_prodRelease() {
  }

  /**
   * The map key is SummaryFragment.class, and a duplicate of this key elsewhere fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(SummaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryFragment> {
    }
  }
}

/*
 * Lets dagger-android inject EditWidgetsBottomSheetFragment. The factory of its own subcomponent
 * goes into the class-keyed injector map, where the enclosing injector looks it up when the bottom
 * sheet asks to be injected.
 */
package io.dalledor.android.feature.summary.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.summary.presentation.components.EditWidgetsBottomSheetFragment;

@Module(
    subcomponents = SummaryBindingModule_EditWidgetsBottomSheet$feature_summary_prodRelease.EditWidgetsBottomSheetFragmentSubcomponent.class
)
public abstract class SummaryBindingModule_EditWidgetsBottomSheet$feature_summary_prodRelease {
  /**
   * The private constructor blocks creating the module; its only binding is abstract.
   */
  private SummaryBindingModule_EditWidgetsBottomSheet$feature_summary_prodRelease() {
  }

  /**
   * Keys the entry by EditWidgetsBottomSheetFragment.class. If any other module binds the same
   * class key, Dagger reports a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditWidgetsBottomSheetFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditWidgetsBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface EditWidgetsBottomSheetFragmentSubcomponent extends AndroidInjector<EditWidgetsBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditWidgetsBottomSheetFragment> {
    }
  }
}

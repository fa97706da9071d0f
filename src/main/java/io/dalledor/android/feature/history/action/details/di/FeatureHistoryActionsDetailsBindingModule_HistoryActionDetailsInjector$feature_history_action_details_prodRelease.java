/*
 * Registers a Dagger Android subcomponent that injects HistoryActionDetailsBottomSheet, and binds
 * that subcomponent's factory into the map the Android injector searches by class.
 */
package io.dalledor.android.feature.history.action.details.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.history.action.details.presentation.HistoryActionDetailsBottomSheet;

@Module(subcomponents = FeatureHistoryActionsDetailsBindingModule_HistoryActionDetailsInjector$feature_history_action_details_prodRelease.HistoryActionDetailsBottomSheetSubcomponent.class)
public abstract class FeatureHistoryActionsDetailsBindingModule_HistoryActionDetailsInjector$feature_history_action_details_prodRelease {
  /**
   * Private so this abstract holder of binding declarations is never instantiated.
   */
  private FeatureHistoryActionsDetailsBindingModule_HistoryActionDetailsInjector$feature_history_action_details_prodRelease() {
  }

  /**
   * The ClassKey ties this entry to the sheet's class, so injecting a
   * HistoryActionDetailsBottomSheet finds this subcomponent's factory; a second map entry with the
   * same key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryActionDetailsBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryActionDetailsBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface HistoryActionDetailsBottomSheetSubcomponent extends AndroidInjector<HistoryActionDetailsBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HistoryActionDetailsBottomSheet> {
    }
  }
}

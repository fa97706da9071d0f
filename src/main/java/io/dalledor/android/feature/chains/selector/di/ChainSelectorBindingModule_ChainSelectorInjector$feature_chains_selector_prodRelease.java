/*
 * Lets dagger.android inject ChainSelectorBottomSheet. The module declares a subcomponent for that
 * bottom sheet and binds the subcomponent's factory into the class-keyed map of injector
 * factories, so a lookup by the bottom sheet class can build the subcomponent and inject it.
 */
package io.dalledor.android.feature.chains.selector.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.chains.selector.presentation.ChainSelectorBottomSheet;

@dagger.Module(subcomponents = ChainSelectorBindingModule_ChainSelectorInjector$feature_chains_selector_prodRelease.ChainSelectorBottomSheetSubcomponent.class)
public abstract class ChainSelectorBindingModule_ChainSelectorInjector$feature_chains_selector_prodRelease {
  private ChainSelectorBindingModule_ChainSelectorInjector$feature_chains_selector_prodRelease() {
  }

  /**
   * The map key is the bottom sheet class, so a second binding with the same key in one component
   * would fail as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChainSelectorBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChainSelectorBottomSheetSubcomponent.Factory builder);

  /**
   * Marked PerFragment, so bindings in that scope are created once per subcomponent instance.
   */
  @Subcomponent
  @PerFragment
  public interface ChainSelectorBottomSheetSubcomponent extends
      AndroidInjector<ChainSelectorBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChainSelectorBottomSheet> {
    }
  }
}

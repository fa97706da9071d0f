/*
 * Connects DappRequestAddChainBottomSheet to dagger.android injection. A per-fragment subcomponent
 * is declared for the bottom sheet, and its factory is bound into the injector map under the
 * sheet's class. The dispatching injector looks up that entry when the sheet requests injection
 * and creates the subcomponent that injects it.
 */
package io.dalledor.android.feature.chains.add_or_edit.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.chains.add_or_edit.presentation.bottom_sheet.DappRequestAddChainBottomSheet;

@dagger.Module(
    subcomponents = AddOrEditChainBindingModule_DappRequestAddChainBottomSheet$feature_chains_add_or_edit_prodRelease.DappRequestAddChainBottomSheetSubcomponent.class
)
public abstract class AddOrEditChainBindingModule_DappRequestAddChainBottomSheet$feature_chains_add_or_edit_prodRelease {

  /**
   * Blocks instantiation; only the annotated declarations below are used.
   */
  private AddOrEditChainBindingModule_DappRequestAddChainBottomSheet$feature_chains_add_or_edit_prodRelease() {}

  /**
   * Keyed by the bottom sheet's exact class, so a subclass of the sheet would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DappRequestAddChainBottomSheet.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DappRequestAddChainBottomSheetSubcomponent.Factory builder);

  /**
   * Each injected bottom sheet gets its own subcomponent, and PerFragment-scoped objects live only
   * as long as that subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface DappRequestAddChainBottomSheetSubcomponent
      extends AndroidInjector<DappRequestAddChainBottomSheet> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DappRequestAddChainBottomSheet> {}
  }
}

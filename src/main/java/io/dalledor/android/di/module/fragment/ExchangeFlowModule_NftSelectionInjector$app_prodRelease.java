/*
 * Registers NFTSelectionFragment for injection. The subcomponent created for each instance
 * installs AddressNFTListNestedModule, so that module's bindings exist only inside the selection
 * fragment's graph.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.NFTSelectionFragment;

@dagger.Module(
    subcomponents = ExchangeFlowModule_NftSelectionInjector$app_prodRelease.NFTSelectionFragmentSubcomponent.class
)
public abstract class ExchangeFlowModule_NftSelectionInjector$app_prodRelease {
  private ExchangeFlowModule_NftSelectionInjector$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(NFTSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          AddressNFTListNestedModule.class
      }
  )
  @PerChildFragment
  public interface NFTSelectionFragmentSubcomponent extends AndroidInjector<NFTSelectionFragment> {
    // Factory declares nothing itself. Its create method comes from AndroidInjector.Factory and
    // returns a subcomponent whose inject call fills the fragment's members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTSelectionFragment> {
    }
  }
}

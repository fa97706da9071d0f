/*
 * Registers an AndroidInjector subcomponent for SendAssetFragment. The subcomponent's factory is
 * bound into a map keyed by the fragment class. A DispatchingAndroidInjector can then look up that
 * class and build a PerChildFragment-scoped subcomponent to inject the fragment.
 */
package io.dalledor.android.feature.send.asset.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.send.asset.presentation.SendAssetFragment;

@dagger.Module(
  subcomponents = SendAssetBindingModule_SendAssetInjector$send_asset_prodRelease.SendAssetFragmentSubcomponent.class
)
public abstract class SendAssetBindingModule_SendAssetInjector$send_asset_prodRelease {
  /**
   * The module is abstract and is only read through its annotations, so it is never instantiated.
   */
  private SendAssetBindingModule_SendAssetInjector$send_asset_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SendAssetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendAssetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface SendAssetFragmentSubcomponent extends AndroidInjector<SendAssetFragment> {
    /**
     * Dagger implements this factory and supplies it to the binding method above as the map value.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendAssetFragment> {}
  }
}

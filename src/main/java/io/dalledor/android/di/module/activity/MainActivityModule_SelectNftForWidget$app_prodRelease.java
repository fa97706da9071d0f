/*
 * Registers SelectNFTForWidgetFragment for dagger.android injection: the class-keyed entry
 * supplies the factory for a PerFragment subcomponent with no modules, so the parent graph
 * provides all of its dependencies.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.SelectNFTForWidgetFragment;

@dagger.Module(subcomponents = MainActivityModule_SelectNftForWidget$app_prodRelease.SelectNFTForWidgetFragmentSubcomponent.class)
public abstract class MainActivityModule_SelectNftForWidget$app_prodRelease {
  private MainActivityModule_SelectNftForWidget$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SelectNFTForWidgetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectNFTForWidgetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SelectNFTForWidgetFragmentSubcomponent extends AndroidInjector<SelectNFTForWidgetFragment> {
    /**
     * dagger.android calls create with the fragment and then inject on the result; the fragment's
     * injected fields are set only after both steps.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectNFTForWidgetFragment> {}
  }
}

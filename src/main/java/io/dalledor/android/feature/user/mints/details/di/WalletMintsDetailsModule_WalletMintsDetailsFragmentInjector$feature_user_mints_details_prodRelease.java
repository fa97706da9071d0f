/*
 * Lets Dagger's Android injection supply WalletMintsDetailsFragment's dependencies. The module
 * installs a subcomponent scoped per child fragment and puts that subcomponent's factory into a
 * map keyed by the fragment class. A dispatching injector looks the factory up in that map,
 * creates the subcomponent and injects the fragment.
 */
package io.dalledor.android.feature.user.mints.details.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.user.mints.details.presentation.WalletMintsDetailsFragment;

@dagger.Module(
    subcomponents = WalletMintsDetailsModule_WalletMintsDetailsFragmentInjector$feature_user_mints_details_prodRelease.WalletMintsDetailsFragmentSubcomponent.class
)
public abstract class WalletMintsDetailsModule_WalletMintsDetailsFragmentInjector$feature_user_mints_details_prodRelease {
  private WalletMintsDetailsModule_WalletMintsDetailsFragmentInjector$feature_user_mints_details_prodRelease() {
  }

  /**
   * The entry is keyed by the fragment class, so a second entry for the same class in one
   * component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletMintsDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletMintsDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface WalletMintsDetailsFragmentSubcomponent extends AndroidInjector<WalletMintsDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletMintsDetailsFragment> {
    }
  }
}

/*
 * Registers a dependency injector for InvitationCenterFragment. The module binds the fragment
 * subcomponent's factory into a map keyed by the fragment's class, so a DispatchingAndroidInjector
 * can create that subcomponent and inject the fragment.
 */
package io.dalledor.android.feature.invitation.center.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.invitation.center.presentation.InvitationCenterFragment;

@Module(subcomponents = InvitationCenterModule_InvitationCenterFragmentInjector$feature_invitation_center_prodRelease.InvitationCenterFragmentSubcomponent.class)
public abstract class InvitationCenterModule_InvitationCenterFragmentInjector$feature_invitation_center_prodRelease {
  private InvitationCenterModule_InvitationCenterFragmentInjector$feature_invitation_center_prodRelease() {}

  /**
   * The map key is the exact fragment class; an instance of a subclass would not be found under
   * it.
   */
  @Binds
  @IntoMap
  @ClassKey(InvitationCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvitationCenterFragmentSubcomponent.Factory builder);

  /**
   * PerChildFragment-scoped bindings are shared only within the subcomponent instance built for
   * one injected fragment.
   */
  @Subcomponent
  @PerChildFragment
  public interface InvitationCenterFragmentSubcomponent extends AndroidInjector<InvitationCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvitationCenterFragment> {}
  }
}

/*
 * Registers a dependency injector for InvitationCenterBottomSheet. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the bottom sheet's class.
 * A DispatchingAndroidInjector can then find the factory from the instance's runtime class and
 * build a subcomponent that injects it.
 */
package io.dalledor.android.feature.invitation.center.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.invitation.center.presentation.bottomsheet.InvitationCenterBottomSheet;

@Module(subcomponents = InvitationCenterModule_InvitationCenterBottomSheetInjector$feature_invitation_center_prodRelease.InvitationCenterBottomSheetSubcomponent.class)
public abstract class InvitationCenterModule_InvitationCenterBottomSheetInjector$feature_invitation_center_prodRelease {
  private InvitationCenterModule_InvitationCenterBottomSheetInjector$feature_invitation_center_prodRelease() {}

  /**
   * The lookup key is the exact class, so a subclass of InvitationCenterBottomSheet would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InvitationCenterBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvitationCenterBottomSheetSubcomponent.Factory builder);

  /**
   * Bindings in the PerChildFragment scope are shared only within one subcomponent instance,
   * created through Factory for the bottom sheet being injected.
   */
  @Subcomponent
  @PerChildFragment
  public interface InvitationCenterBottomSheetSubcomponent extends AndroidInjector<InvitationCenterBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvitationCenterBottomSheet> {}
  }
}

/*
 * Adapts InvitationCenterViewModel_Factory to the InvitationCenterViewModel.Factory interface by
 * forwarding create(invitationCode) to the delegate's get.
 */
package io.dalledor.android.feature.invitation.center.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InvitationCenterViewModel_Factory_Impl implements InvitationCenterViewModel.Factory {
  private final InvitationCenterViewModel_Factory delegateFactory;

  InvitationCenterViewModel_Factory_Impl(InvitationCenterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvitationCenterViewModel create(String invitationCode) {
    return delegateFactory.get(invitationCode);
  }

  public static Provider<InvitationCenterViewModel.Factory> create(
      InvitationCenterViewModel_Factory delegateFactory) {
    // Wraps one adapter instance in an InstanceFactory, so that provider returns the same adapter
    // object on every get.
    return InstanceFactory.create(new InvitationCenterViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts EditAvatarViewModel_Factory to the EditAvatarViewModel.Factory interface by forwarding
 * create(address) to the delegate's get(address).
 */
package io.dalledor.android.ui.portfolio.avatar.edit.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditAvatarViewModel_Factory_Impl implements EditAvatarViewModel.Factory {
  private final EditAvatarViewModel_Factory delegateFactory;

  EditAvatarViewModel_Factory_Impl(EditAvatarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditAvatarViewModel create(String accountAddress) {
    return delegateFactory.get(accountAddress);
  }

  /**
   * InstanceFactory wraps this one adapter, so every get() on the returned Provider yields the
   * same adapter object.
   */
  public static Provider<EditAvatarViewModel.Factory> create(
      EditAvatarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditAvatarViewModel_Factory_Impl(delegateFactory));
  }
}

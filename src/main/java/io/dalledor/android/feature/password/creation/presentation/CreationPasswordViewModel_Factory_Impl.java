/*
 * Adapts CreationPasswordViewModel_Factory to the CreationPasswordViewModel.Factory interface:
 * create passes its three arguments unchanged to the delegate's get, which adds the injected
 * dependencies.
 */
package io.dalledor.android.feature.password.creation.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreationPasswordViewModel_Factory_Impl implements CreationPasswordViewModel.Factory {
  private final CreationPasswordViewModel_Factory delegateFactory;

  public CreationPasswordViewModel_Factory_Impl(CreationPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreationPasswordViewModel create(String creatingAddress,
      int creationPasswordType, int creationPasswordMode) {
    return delegateFactory.get(creatingAddress, creationPasswordType, creationPasswordMode);
  }

  // Wraps a single Impl in an InstanceFactory, so every get on the returned provider yields that
  // same Impl and the same delegate.
  public static Provider<CreationPasswordViewModel.Factory> create(
      CreationPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreationPasswordViewModel_Factory_Impl(delegateFactory));
  }
}

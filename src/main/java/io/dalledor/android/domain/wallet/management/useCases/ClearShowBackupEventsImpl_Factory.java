/*
 * Produces ClearShowBackupEventsImpl objects, each built around a WalletPrivateRepository that is
 * taken from the injected provider when get() runs, not when the factory is made.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class ClearShowBackupEventsImpl_Factory implements Factory<ClearShowBackupEventsImpl> {
  private final Provider<WalletPrivateRepository> repositoryProvider;

  public ClearShowBackupEventsImpl_Factory(
      Provider<WalletPrivateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearShowBackupEventsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as calling the constructor. The provider is stored as given and not checked, so a null
   * one only shows up as a NullPointerException on the first get().
   */
  public static ClearShowBackupEventsImpl_Factory create(
      Provider<WalletPrivateRepository> repositoryProvider) {
    return new ClearShowBackupEventsImpl_Factory(repositoryProvider);
  }

  public static ClearShowBackupEventsImpl newInstance(WalletPrivateRepository repository) {
    return new ClearShowBackupEventsImpl(repository);
  }
}

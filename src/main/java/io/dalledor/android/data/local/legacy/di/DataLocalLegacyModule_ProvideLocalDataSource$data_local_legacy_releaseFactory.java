/*
 * Supplies LocalDataSource to Dagger by delegating to a method on a DataLocalLegacyModule instance
 * that the factory holds. On each get(), the RealmManager provider and then the
 * ProvideTokenToExchangeUseCase provider are resolved. Both results are handed to the module,
 * whose result must not be null.
 */
package io.dalledor.android.data.local.legacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.realm.RealmManager;
import io.dalledor.android.data.local.legacy.LocalDataSource;
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase;

import javax.inject.Provider;

public final class DataLocalLegacyModule_ProvideLocalDataSource$data_local_legacy_releaseFactory implements Factory<LocalDataSource> {
  /**
   * The module instance whose provide method builds the data source. The factory never creates it,
   * so the caller passes one in through the constructor or create(), and the same module serves
   * every get().
   */
  private final DataLocalLegacyModule module;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<ProvideTokenToExchangeUseCase> provideTokenToExchangeUseCaseProvider;

  public DataLocalLegacyModule_ProvideLocalDataSource$data_local_legacy_releaseFactory(
      DataLocalLegacyModule module, Provider<RealmManager> realmManagerProvider,
      Provider<ProvideTokenToExchangeUseCase> provideTokenToExchangeUseCaseProvider) {
    this.module = module;
    this.realmManagerProvider = realmManagerProvider;
    this.provideTokenToExchangeUseCaseProvider = provideTokenToExchangeUseCaseProvider;
  }

  @Override
  public LocalDataSource get() {
    // Java evaluates arguments left to right, so the RealmManager is resolved before the use case.
    // If that first provider throws, the second is never consulted.
    return provideLocalDataSource$data_local_legacy_release(module, realmManagerProvider.get(), provideTokenToExchangeUseCaseProvider.get());
  }

  public static DataLocalLegacyModule_ProvideLocalDataSource$data_local_legacy_releaseFactory create(
      DataLocalLegacyModule module, Provider<RealmManager> realmManagerProvider,
      Provider<ProvideTokenToExchangeUseCase> provideTokenToExchangeUseCaseProvider) {
    return new DataLocalLegacyModule_ProvideLocalDataSource$data_local_legacy_releaseFactory(module, realmManagerProvider, provideTokenToExchangeUseCaseProvider);
  }

  public static LocalDataSource provideLocalDataSource$data_local_legacy_release(
      DataLocalLegacyModule instance, RealmManager realmManager,
      ProvideTokenToExchangeUseCase provideTokenToExchangeUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null. A non-null result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource$data_local_legacy_release(realmManager, provideTokenToExchangeUseCase));
  }
}

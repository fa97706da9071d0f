/*
 * Supplies RestoreDataBackupUseCaseImpl objects under Dagger's Factory contract from six
 * dependencies, five repositories and one wallet-meta use case. The constructor only stores one
 * Provider per dependency. Each get call resolves all six and passes them to newInstance, which
 * calls the use case constructor. The static create and newInstance let callers build the factory,
 * or the use case itself, without an existing factory.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;
import io.dalledor.android.core.domain.useCase.UpdateWalletsMetaUseCase;
import io.dalledor.android.domain.chains.repository.ChainsRepository;
import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;

import javax.inject.Provider;

public final class RestoreDataBackupUseCaseImpl_Factory implements Factory<RestoreDataBackupUseCaseImpl> {
  /**
   * Each provider field is read only in get, so dependencies are resolved when a use case is
   * requested, not when the factory is built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DataBackupRepository> dataBackupRepositoryProvider;

  private final Provider<ChainsRepository> chainsRepositoryProvider;

  private final Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<UpdateWalletsMetaUseCase> updateWalletsMetaUseCaseProvider;

  public RestoreDataBackupUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DataBackupRepository> dataBackupRepositoryProvider,
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<UpdateWalletsMetaUseCase> updateWalletsMetaUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dataBackupRepositoryProvider = dataBackupRepositoryProvider;
    this.chainsRepositoryProvider = chainsRepositoryProvider;
    this.browserBookmarkRepositoryProvider = browserBookmarkRepositoryProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.updateWalletsMetaUseCaseProvider = updateWalletsMetaUseCaseProvider;
  }

  @Override
  public RestoreDataBackupUseCaseImpl get() {
    // All six providers are asked on every call, in parameter order, and their results are passed
    // by position, so this list must stay in step with newInstance and the use case constructor
    // when a dependency is added or removed.
    return newInstance(accountRepositoryProvider.get(), dataBackupRepositoryProvider.get(), chainsRepositoryProvider.get(), browserBookmarkRepositoryProvider.get(), exploreRepositoryProvider.get(), updateWalletsMetaUseCaseProvider.get());
  }

  public static RestoreDataBackupUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DataBackupRepository> dataBackupRepositoryProvider,
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<UpdateWalletsMetaUseCase> updateWalletsMetaUseCaseProvider) {
    // Providers are stored unchanged; nothing is resolved until get runs on the returned factory.
    return new RestoreDataBackupUseCaseImpl_Factory(accountRepositoryProvider, dataBackupRepositoryProvider, chainsRepositoryProvider, browserBookmarkRepositoryProvider, exploreRepositoryProvider, updateWalletsMetaUseCaseProvider);
  }

  public static RestoreDataBackupUseCaseImpl newInstance(AccountRepository accountRepository,
      DataBackupRepository dataBackupRepository, ChainsRepository chainsRepository,
      BrowserBookmarkRepository browserBookmarkRepository, ExploreRepository exploreRepository,
      UpdateWalletsMetaUseCase updateWalletsMetaUseCase) {
    // A direct constructor call, usable where the six dependencies are already at hand and no
    // providers are involved.
    return new RestoreDataBackupUseCaseImpl(accountRepository, dataBackupRepository, chainsRepository, browserBookmarkRepository, exploreRepository, updateWalletsMetaUseCase);
  }
}

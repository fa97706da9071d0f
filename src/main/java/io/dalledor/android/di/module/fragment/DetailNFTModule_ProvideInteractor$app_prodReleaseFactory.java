/*
 * Supplies a GetDetailNFTInteractor to the dependency graph by pulling six collaborators from
 * their providers and passing them to provideInteractor$app_prodRelease on the shared
 * DetailNFTModule instance. The component builds this factory through create, keeps it, and calls
 * get whenever an interactor is needed. The static provideInteractor$app_prodRelease lets callers
 * that already hold the six objects skip the providers. The only state is the six provider
 * references, set once in the constructor.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.AddressNftPositionRepository;
import io.dalledor.android.core.data.repository.HistoryRepository;
import io.dalledor.android.core.data.repository.NftRepository;
import io.dalledor.android.core.domain.interactor.GetDetailNFTInteractor;
import io.dalledor.android.core.domain.useCase.IsAddressMemoryCachedUseCase;
import io.dalledor.android.data.prefs.NftSettingsPreferences;

import javax.inject.Provider;

public final class DetailNFTModule_ProvideInteractor$app_prodReleaseFactory implements Factory<GetDetailNFTInteractor> {
  /**
   * Each provider is stored rather than resolved, so nothing is created until get runs. The field
   * order matches the order in which get passes values to the module method.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<NftRepository> nftRepositoryProvider;

  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  private final Provider<NftSettingsPreferences> nftSettingsPreferencesProvider;

  private final Provider<IsAddressMemoryCachedUseCase> isAddressMemoryCachedUseCaseProvider;

  public DetailNFTModule_ProvideInteractor$app_prodReleaseFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<NftRepository> nftRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<NftSettingsPreferences> nftSettingsPreferencesProvider,
      Provider<IsAddressMemoryCachedUseCase> isAddressMemoryCachedUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.nftRepositoryProvider = nftRepositoryProvider;
    this.addressNftPositionRepositoryProvider = addressNftPositionRepositoryProvider;
    this.nftSettingsPreferencesProvider = nftSettingsPreferencesProvider;
    this.isAddressMemoryCachedUseCaseProvider = isAddressMemoryCachedUseCaseProvider;
  }

  @Override
  public GetDetailNFTInteractor get() {
    // Java evaluates the arguments left to right, so the account provider is queried first and the
    // isAddressMemoryCached provider last. This factory caches nothing, so every call queries all
    // six providers again and calls the module method again. Any reuse of the result depends on
    // how the component wraps the factory.
    return provideInteractor$app_prodRelease(accountRepositoryProvider.get(), historyRepositoryProvider.get(), nftRepositoryProvider.get(), addressNftPositionRepositoryProvider.get(), nftSettingsPreferencesProvider.get(), isAddressMemoryCachedUseCaseProvider.get());
  }

  public static DetailNFTModule_ProvideInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<NftRepository> nftRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<NftSettingsPreferences> nftSettingsPreferencesProvider,
      Provider<IsAddressMemoryCachedUseCase> isAddressMemoryCachedUseCaseProvider) {
    return new DetailNFTModule_ProvideInteractor$app_prodReleaseFactory(accountRepositoryProvider, historyRepositoryProvider, nftRepositoryProvider, addressNftPositionRepositoryProvider, nftSettingsPreferencesProvider, isAddressMemoryCachedUseCaseProvider);
  }

  public static GetDetailNFTInteractor provideInteractor$app_prodRelease(
      AccountRepository accountRepository, HistoryRepository historyRepository,
      NftRepository nftRepository, AddressNftPositionRepository addressNftPositionRepository,
      NftSettingsPreferences nftSettingsPreferences,
      IsAddressMemoryCachedUseCase isAddressMemoryCachedUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null interactor is reported here instead of surfacing later in whatever consumes it.
    return Preconditions.checkNotNullFromProvides(DetailNFTModule.INSTANCE.provideInteractor$app_prodRelease(accountRepository, historyRepository, nftRepository, addressNftPositionRepository, nftSettingsPreferences, isAddressMemoryCachedUseCase));
  }
}

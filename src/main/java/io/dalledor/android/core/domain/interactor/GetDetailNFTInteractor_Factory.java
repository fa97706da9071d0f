/*
 * Supplies GetDetailNFTInteractor objects to Dagger from six providers: the account, history, NFT
 * and address NFT position repositories, the NFT settings preferences, and
 * IsAddressMemoryCachedUseCase. The constructor and create() only store the providers. get() asks
 * each once, in field order, and passes the six values to newInstance, which forwards them
 * unchanged to the interactor's constructor.
 */
package io.dalledor.android.core.domain.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.AddressNftPositionRepository;
import io.dalledor.android.core.data.repository.HistoryRepository;
import io.dalledor.android.core.data.repository.NftRepository;
import io.dalledor.android.core.domain.useCase.IsAddressMemoryCachedUseCase;
import io.dalledor.android.data.prefs.NftSettingsPreferences;

import javax.inject.Provider;

public final class GetDetailNFTInteractor_Factory implements Factory<GetDetailNFTInteractor> {
  /**
   * Each provider field is final and set once in the constructor, so its source cannot change
   * after the factory is built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<NftRepository> nftRepositoryProvider;

  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  private final Provider<NftSettingsPreferences> nftSettingsPreferencesProvider;

  /**
   * This dependency is a use case rather than a repository or a preferences store, and it is
   * always passed as the last argument.
   */
  private final Provider<IsAddressMemoryCachedUseCase> isAddressMemoryCachedUseCaseProvider;

  public GetDetailNFTInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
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
    // The six dependencies are requested on every call, so each call returns a new interactor.
    // Whether those dependencies are shared depends on each provider.
    return newInstance(accountRepositoryProvider.get(), historyRepositoryProvider.get(), nftRepositoryProvider.get(), addressNftPositionRepositoryProvider.get(), nftSettingsPreferencesProvider.get(), isAddressMemoryCachedUseCaseProvider.get());
  }

  public static GetDetailNFTInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<NftRepository> nftRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<NftSettingsPreferences> nftSettingsPreferencesProvider,
      Provider<IsAddressMemoryCachedUseCase> isAddressMemoryCachedUseCaseProvider) {
    // Stores the six providers in a new factory; no dependency is requested until get() runs.
    return new GetDetailNFTInteractor_Factory(accountRepositoryProvider, historyRepositoryProvider, nftRepositoryProvider, addressNftPositionRepositoryProvider, nftSettingsPreferencesProvider, isAddressMemoryCachedUseCaseProvider);
  }

  /**
   * Public and static, so the interactor can be built from ready dependencies without providers.
   * The parameter order, from AccountRepository to IsAddressMemoryCachedUseCase, must stay in step
   * with the constructor.
   */
  public static GetDetailNFTInteractor newInstance(AccountRepository accountRepository,
      HistoryRepository historyRepository, NftRepository nftRepository,
      AddressNftPositionRepository addressNftPositionRepository,
      NftSettingsPreferences nftSettingsPreferences,
      IsAddressMemoryCachedUseCase isAddressMemoryCachedUseCase) {
    return new GetDetailNFTInteractor(accountRepository, historyRepository, nftRepository, addressNftPositionRepository, nftSettingsPreferences, isAddressMemoryCachedUseCase);
  }
}

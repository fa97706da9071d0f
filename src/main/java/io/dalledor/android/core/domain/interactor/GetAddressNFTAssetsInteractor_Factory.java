/*
 * Supplies GetAddressNFTAssetsInteractor objects to Dagger from four providers: the account
 * repository, the interactive repository, the address NFT position repository and the NFT settings
 * preferences. create() and the constructor only store them. get() asks each provider once, in
 * field order, and hands the four values to newInstance, which passes them to the constructor in
 * the same order.
 */
package io.dalledor.android.core.domain.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.AddressNftPositionRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.data.prefs.NftSettingsPreferences;

import javax.inject.Provider;

public final class GetAddressNFTAssetsInteractor_Factory implements Factory<GetAddressNFTAssetsInteractor> {
  /**
   * The four provider fields are final and set once, so a factory always resolves the same four
   * sources.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  private final Provider<NftSettingsPreferences> nftSettingsPreferencesProvider;

  public GetAddressNFTAssetsInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<NftSettingsPreferences> nftSettingsPreferencesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.addressNftPositionRepositoryProvider = addressNftPositionRepositoryProvider;
    this.nftSettingsPreferencesProvider = nftSettingsPreferencesProvider;
  }

  @Override
  public GetAddressNFTAssetsInteractor get() {
    // The providers are queried on every call, so each call builds a new interactor from whatever
    // each provider returns at that moment.
    return newInstance(accountRepositoryProvider.get(), interactiveRepositoryProvider.get(), addressNftPositionRepositoryProvider.get(), nftSettingsPreferencesProvider.get());
  }

  public static GetAddressNFTAssetsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<NftSettingsPreferences> nftSettingsPreferencesProvider) {
    // Builds a new factory per call; nothing is cached.
    return new GetAddressNFTAssetsInteractor_Factory(accountRepositoryProvider, interactiveRepositoryProvider, addressNftPositionRepositoryProvider, nftSettingsPreferencesProvider);
  }

  /**
   * Public and static, so it can build the interactor without providers. The parameter order must
   * match the constructor, with AccountRepository first and NftSettingsPreferences last.
   */
  public static GetAddressNFTAssetsInteractor newInstance(AccountRepository accountRepository,
      InteractiveRepository interactiveRepository,
      AddressNftPositionRepository addressNftPositionRepository,
      NftSettingsPreferences nftSettingsPreferences) {
    return new GetAddressNFTAssetsInteractor(accountRepository, interactiveRepository, addressNftPositionRepository, nftSettingsPreferences);
  }
}

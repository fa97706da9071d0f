/*
 * Supplies the NFT-assets interactor for the change-avatar module. It reads the account,
 * interactive and NFT-position repositories and the NFT settings preferences from their providers,
 * then passes them to the provide method on the module's Companion. The providers are stored at
 * construction and read only inside get, once each per call. The static provide method repeats the
 * last step for callers that hold concrete instances, and it rejects a null result.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.AddressNftPositionRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor;
import io.dalledor.android.data.prefs.NftSettingsPreferences;

import javax.inject.Provider;

public final class ChangeAvatarBottomSheetModule_Companion_ProvideGetAddressInteractor$app_prodReleaseFactory implements Factory<GetAddressNFTAssetsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  private final Provider<NftSettingsPreferences> nftSettingsPreferencesProvider;

  /**
   * Stores the four providers without calling them, so creating the factory builds no repository
   * and reads no preferences.
   */
  public ChangeAvatarBottomSheetModule_Companion_ProvideGetAddressInteractor$app_prodReleaseFactory(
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
    // Every call reads all four providers again and invokes the module method again. Whether the
    // same interactor comes back depends on the module and the providers, not on this class.
    return provideGetAddressInteractor$app_prodRelease(accountRepositoryProvider.get(), interactiveRepositoryProvider.get(), addressNftPositionRepositoryProvider.get(), nftSettingsPreferencesProvider.get());
  }

  public static ChangeAvatarBottomSheetModule_Companion_ProvideGetAddressInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<NftSettingsPreferences> nftSettingsPreferencesProvider) {
    return new ChangeAvatarBottomSheetModule_Companion_ProvideGetAddressInteractor$app_prodReleaseFactory(accountRepositoryProvider, interactiveRepositoryProvider, addressNftPositionRepositoryProvider, nftSettingsPreferencesProvider);
  }

  /**
   * The argument order matches the module method's parameters. The four types all differ, so a
   * swapped argument would fail to compile rather than wire the wrong object.
   */
  public static GetAddressNFTAssetsInteractor provideGetAddressInteractor$app_prodRelease(
      AccountRepository accountRepository, InteractiveRepository interactiveRepository,
      AddressNftPositionRepository addressNftPositionRepository,
      NftSettingsPreferences nftSettingsPreferences) {
    // A null from the module method raises NullPointerException here, instead of reaching the
    // presenter that asked for the interactor.
    return Preconditions.checkNotNullFromProvides(ChangeAvatarBottomSheetModule.Companion.provideGetAddressInteractor$app_prodRelease(accountRepository, interactiveRepository, addressNftPositionRepository, nftSettingsPreferences));
  }
}

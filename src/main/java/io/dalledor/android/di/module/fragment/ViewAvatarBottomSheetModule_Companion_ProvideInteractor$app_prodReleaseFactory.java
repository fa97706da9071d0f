/*
 * Supplies the interactor that gets NFT assets for an address. It holds four providers, for
 * accounts, interactive data, NFT positions and NFT settings, and reads them on every get(). It
 * passes the values in that fixed order to ViewAvatarBottomSheetModule.Companion. A null result
 * from the module becomes a NullPointerException instead of being returned.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewAvatarBottomSheetModule_Companion_ProvideInteractor$app_prodReleaseFactory implements Factory<GetAddressNFTAssetsInteractor> {
  // Each field is read only inside get(), never in the constructor, so building the factory does
  // not touch repositories or preferences.
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  private final Provider<NftSettingsPreferences> nftSettingsPreferencesProvider;

  public ViewAvatarBottomSheetModule_Companion_ProvideInteractor$app_prodReleaseFactory(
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
    // Nothing is cached here. Two get() calls ask each provider again and call the module method
    // twice, returning whatever it returns each time.
    return provideInteractor$app_prodRelease(accountRepositoryProvider.get(), interactiveRepositoryProvider.get(), addressNftPositionRepositoryProvider.get(), nftSettingsPreferencesProvider.get());
  }

  public static ViewAvatarBottomSheetModule_Companion_ProvideInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<NftSettingsPreferences> nftSettingsPreferencesProvider) {
    // Equivalent to the public constructor. Providers are passed positionally in this order:
    // account, interactive, NFT position, NFT settings.
    return new ViewAvatarBottomSheetModule_Companion_ProvideInteractor$app_prodReleaseFactory(accountRepositoryProvider, interactiveRepositoryProvider, addressNftPositionRepositoryProvider, nftSettingsPreferencesProvider);
  }

  public static GetAddressNFTAssetsInteractor provideInteractor$app_prodRelease(
      AccountRepository accountRepository, InteractiveRepository interactiveRepository,
      AddressNftPositionRepository addressNftPositionRepository,
      NftSettingsPreferences nftSettingsPreferences) {
    // Usable without providers when the dependencies are already in hand; the null check applies
    // here too.
    return Preconditions.checkNotNullFromProvides(ViewAvatarBottomSheetModule.Companion.provideInteractor$app_prodRelease(accountRepository, interactiveRepository, addressNftPositionRepository, nftSettingsPreferences));
  }
}

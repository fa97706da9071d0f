/*
 * Builds CreateWalletViewModel instances from seven values the caller supplies for each wallet
 * plus eleven dependencies resolved from Dagger providers. The providers are stored once at
 * construction. Each get call resolves them, wrapping three in lazy holders, and passes everything
 * in one fixed order to newInstance, which calls the view model constructor.
 * CreateWalletViewModel_Factory_Impl adapts this class to CreateWalletViewModel.Factory, so
 * callers supply only the per-wallet arguments.
 */
package io.dalledor.android.feature.create.wallet.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.accounts.usecases.GetAllAccountsUseCase;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider;
import io.dalledor.android.feature.create.wallet.mapper.CreateWalletUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;
import io.dalledor.wallet.core.models.WalletContainer;

import javax.inject.Provider;

public final class CreateWalletViewModel_Factory {
  /**
   * There is one provider per injected dependency, and the field order mirrors the tail of the
   * constructor's parameter list after the seven per-wallet values.
   */
  private final Provider<CreateWalletUIStateMapper> mapperProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<Router> routerProvider;

  private final Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetAllAccountsUseCase> getAllAccountsUseCaseProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  public CreateWalletViewModel_Factory(Provider<CreateWalletUIStateMapper> mapperProvider,
      Provider<NetworkConnectivityProvider> networkProvider, Provider<Router> routerProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<AppScreens> appScreensProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetAllAccountsUseCase> getAllAccountsUseCaseProvider,
      Provider<ReferralUseCases> referralUseCasesProvider) {
    this.mapperProvider = mapperProvider;
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.walletManagementUseCasesProvider = walletManagementUseCasesProvider;
    this.appScreensProvider = appScreensProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.setOnboardingPassedUseCaseProvider = setOnboardingPassedUseCaseProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.getAllAccountsUseCaseProvider = getAllAccountsUseCaseProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
  }

  /**
   * Static shortcut for the constructor. It does no checking, so a null provider is not caught
   * here.
   */
  public static CreateWalletViewModel_Factory create(
      Provider<CreateWalletUIStateMapper> mapperProvider,
      Provider<NetworkConnectivityProvider> networkProvider, Provider<Router> routerProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<AppScreens> appScreensProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<SetOnboardingPassedUseCase> setOnboardingPassedUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetAllAccountsUseCase> getAllAccountsUseCaseProvider,
      Provider<ReferralUseCases> referralUseCasesProvider) {
    return new CreateWalletViewModel_Factory(mapperProvider, networkProvider, routerProvider, walletManagementUseCasesProvider, appScreensProvider, errorHandlerProvider, setOnboardingPassedUseCaseProvider, accountsUseCasesProvider, resourceManagerProvider, getAllAccountsUseCaseProvider, referralUseCasesProvider);
  }

  /**
   * Takes the seven per-wallet values first and the eleven dependencies after, eighteen arguments
   * in all, and passes them positionally to the constructor. Adding or reordering a dependency
   * means changing this signature, get and the constructor together.
   */
  public static CreateWalletViewModel newInstance(byte[] phrase, WalletContainer walletContainer,
      boolean credentialless, boolean isAutomaticPOS, boolean isHardwareWallet, String referralCode,
      boolean isOnboarding, CreateWalletUIStateMapper mapper,
      Lazy<NetworkConnectivityProvider> network, Router router,
      WalletManagementUseCasesProvider walletManagementUseCases, AppScreens appScreens,
      ErrorHandler errorHandler, Lazy<SetOnboardingPassedUseCase> setOnboardingPassedUseCase,
      AccountsUseCases accountsUseCases, ResourceManager resourceManager,
      Lazy<GetAllAccountsUseCase> getAllAccountsUseCase, ReferralUseCases referralUseCases) {
    return new CreateWalletViewModel(phrase, walletContainer, credentialless, isAutomaticPOS, isHardwareWallet, referralCode, isOnboarding, mapper, network, router, walletManagementUseCases, appScreens, errorHandler, setOnboardingPassedUseCase, accountsUseCases, resourceManager, getAllAccountsUseCase, referralUseCases);
  }

  /**
   * Each call returns a new CreateWalletViewModel with its own Lazy wrappers. Whether the objects
   * behind those wrappers are shared between view models still depends on the providers' scope.
   */
  public CreateWalletViewModel get(byte[] phrase, WalletContainer walletContainer,
      boolean credentialless, boolean isAutomaticPOS, boolean isHardwareWallet, String referralCode,
      boolean isOnboarding) {
    // network, setOnboardingPassedUseCase and getAllAccountsUseCase are wrapped with
    // DoubleCheck.lazy, so their providers run only on the first get() of each Lazy and that
    // result is reused afterward. The other eight are resolved right here. The phrase array
    // reference is handed on as is, with no copy made at this step.
    return newInstance(phrase, walletContainer, credentialless, isAutomaticPOS, isHardwareWallet, referralCode, isOnboarding, mapperProvider.get(), DoubleCheck.lazy(networkProvider), routerProvider.get(), walletManagementUseCasesProvider.get(), appScreensProvider.get(), errorHandlerProvider.get(), DoubleCheck.lazy(setOnboardingPassedUseCaseProvider), accountsUseCasesProvider.get(), resourceManagerProvider.get(), DoubleCheck.lazy(getAllAccountsUseCaseProvider), referralUseCasesProvider.get());
  }
}

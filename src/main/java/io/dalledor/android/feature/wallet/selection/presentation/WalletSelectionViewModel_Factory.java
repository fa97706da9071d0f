/*
 * Creates WalletSelectionViewModel instances that need both values known only at the call site and
 * dependencies held by the object graph. The first seven arguments of get come from the caller,
 * and the remaining eleven are pulled from providers stored at construction. newInstance then
 * passes all eighteen to the constructor. The class implements no injection interface itself;
 * WalletSelectionViewModel_Factory_Impl wraps it to expose it as WalletSelectionViewModel.Factory.
 */
package io.dalledor.android.feature.wallet.selection.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.wallet.selection.usecase.AcceptSelectedNFTAssetUseCase;
import io.dalledor.android.domain.wallet.selection.usecase.AcceptSelectionPositionTypeUseCase;
import io.dalledor.android.domain.wallet.selection.usecase.WalletSelectionInteractor;
import io.dalledor.android.feature.wallet.selection.mapper.WalletSelectionUIStateMapper;
import io.dalledor.android.feature.wallet.selection.presentation.models.AddWalletConfiguration;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;
import io.dalledor.api.chain.ChainNamespace;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class WalletSelectionViewModel_Factory {
  /**
   * Each provider field is read only inside get, so a dependency is resolved when a view model is
   * built, not when this factory is built. The provider decides whether repeated gets share one
   * instance.
   */
  private final Provider<ReferralUseCases> referralUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<WalletSelectionInteractor> interactorProvider;

  private final Provider<AcceptSelectedNFTAssetUseCase> acceptSelectedNFTAssetUseCaseProvider;

  private final Provider<AcceptSelectionPositionTypeUseCase> acceptSelectionPositionTypeUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<WalletSelectionUIStateMapper> mapperProvider;

  public WalletSelectionViewModel_Factory(Provider<ReferralUseCases> referralUseCaseProvider,
      Provider<Router> routerProvider, Provider<WalletSelectionInteractor> interactorProvider,
      Provider<AcceptSelectedNFTAssetUseCase> acceptSelectedNFTAssetUseCaseProvider,
      Provider<AcceptSelectionPositionTypeUseCase> acceptSelectionPositionTypeUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<WalletSelectionUIStateMapper> mapperProvider) {
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.acceptSelectedNFTAssetUseCaseProvider = acceptSelectedNFTAssetUseCaseProvider;
    this.acceptSelectionPositionTypeUseCaseProvider = acceptSelectionPositionTypeUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call builds a new view model, so two callers passing identical arguments still receive
   * separate instances. Nothing here checks the caller's values, including null strings, a null
   * config or a null namespace.
   */
  public WalletSelectionViewModel get(AvatarClickableView.MODE avatarModeDefault,
      String preselectedWallet, String purpose, AddWalletConfiguration config,
      boolean hasTopTabs, boolean showOnlyEvmWallets, ChainNamespace requiredNamespace) {
    // The runtime arguments come first in the caller's order, followed by one get from each
    // provider in field order. The providers are queried again on every call.
    return newInstance(avatarModeDefault, preselectedWallet, purpose, config, hasTopTabs, showOnlyEvmWallets, requiredNamespace, referralUseCaseProvider.get(), routerProvider.get(), interactorProvider.get(), acceptSelectedNFTAssetUseCaseProvider.get(), acceptSelectionPositionTypeUseCaseProvider.get(), appScreensProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), rewardsUseCasesProvider.get(), accountsUseCasesProvider.get(), mapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order as the fields.
   */
  public static WalletSelectionViewModel_Factory create(
      Provider<ReferralUseCases> referralUseCaseProvider, Provider<Router> routerProvider,
      Provider<WalletSelectionInteractor> interactorProvider,
      Provider<AcceptSelectedNFTAssetUseCase> acceptSelectedNFTAssetUseCaseProvider,
      Provider<AcceptSelectionPositionTypeUseCase> acceptSelectionPositionTypeUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<WalletSelectionUIStateMapper> mapperProvider) {
    return new WalletSelectionViewModel_Factory(referralUseCaseProvider, routerProvider, interactorProvider, acceptSelectedNFTAssetUseCaseProvider, acceptSelectionPositionTypeUseCaseProvider, appScreensProvider, errorHandlerProvider, analyticsManagerProvider, rewardsUseCasesProvider, accountsUseCasesProvider, mapperProvider);
  }

  /**
   * Hands everything to the constructor by position. preselectedWallet and purpose are both
   * String, and hasTopTabs and showOnlyEvmWallets are both boolean, so swapping either pair would
   * still compile but silently mix up the values. Any change to the constructor's parameters has
   * to be mirrored here, in get and in the Impl's create.
   */
  public static WalletSelectionViewModel newInstance(AvatarClickableView.MODE avatarModeDefault,
      String preselectedWallet, String purpose, AddWalletConfiguration config, boolean hasTopTabs,
      boolean showOnlyEvmWallets, ChainNamespace requiredNamespace,
      ReferralUseCases referralUseCase, Router router, WalletSelectionInteractor interactor,
      AcceptSelectedNFTAssetUseCase acceptSelectedNFTAssetUseCase,
      AcceptSelectionPositionTypeUseCase acceptSelectionPositionTypeUseCase,
      AppScreens appScreens, ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      RewardsUseCases rewardsUseCases, AccountsUseCases accountsUseCases,
      WalletSelectionUIStateMapper mapper) {
    return new WalletSelectionViewModel(avatarModeDefault, preselectedWallet, purpose, config, hasTopTabs, showOnlyEvmWallets, requiredNamespace, referralUseCase, router, interactor, acceptSelectedNFTAssetUseCase, acceptSelectionPositionTypeUseCase, appScreens, errorHandler, analyticsManager, rewardsUseCases, accountsUseCases, mapper);
  }
}

/*
 * Reports the user's wallets, settings and widgets to analytics through one identify call, plus an
 * optional "General: App Opened" event. invoke checks the sharing preference, then launches work
 * on the app coroutine scope with the IO dispatcher. If exchange rates are not loaded yet, it
 * fetches fiat rates first, because identify converts portfolio values to USD through
 * ExchangeRate. identify reads accounts, use cases and installed widgets, derives counts and
 * flags, and passes them to analyticsManager. Private helpers count notification subscriptions,
 * pick the highest premium plan and find the latest premium expiration date.
 */
package io.dalledor.android.domain.usecase

import android.appwidget.AppWidgetManager
import android.content.Context
import dagger.Lazy
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.IdentifyUserUseCase
import io.dalledor.android.core.analytics.models.AnalyticsAppOpenedInformation
import io.dalledor.android.core.analytics.models.AnalyticsIdentifyMapper
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.entity.ExchangeRate
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.interactor.chain.GetChainBalancesForEachImportedConnectedWalletUseCase
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.summary.model.SummaryWidgetType
import io.dalledor.android.domain.summary.usecase.GetSummaryWidgetsUseCase
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.feature.android.widgets.getInstalledWidgets
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.nullOnThrow
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Five collaborators come in as Dagger Lazy wrappers and are read through property delegates, so
 * each is created only when identify or invoke first touches it. The rest are injected directly.
 */
class IdentifyUserUseCaseImpl @Inject constructor(
    _analyticsManager: Lazy<AnalyticsManager>,
    _accountRepository: Lazy<AccountRepository>,
    _exploreRepository: Lazy<ExploreRepository>,
    _userPreferences: Lazy<UserPreferences>,
    _bookmarkRepository: Lazy<BrowserBookmarkRepository>,
    private val appDispatchers: AppDispatchers,
    private val appCoroutineScope: AppCoroutineScope,
    private val analyticsPreference: AnalyticsPreference,
    private val getChainBalancesForEachImportedConnectedWalletUseCase: GetChainBalancesForEachImportedConnectedWalletUseCase,
    private val rewardsUseCases: RewardsUseCases,
    private val referralUseCases: ReferralUseCases,
    private val accountsUseCases: AccountsUseCases,
    private val tokensUseCases: TokensUseCases,
    private val settingsUseCases: SettingsUseCasesProvider,
    private val getSummaryWidgetsUseCase: Lazy<GetSummaryWidgetsUseCase>,
    @ApplicationContext private val context: Context,
) : IdentifyUserUseCase {

    /**
     * Delegates through the getValue extension from core.di, so every read of analyticsManager
     * resolves the Lazy. Dagger Lazy returns the same instance after the first get.
     */
    private val analyticsManager by _analyticsManager
    private val accountRepository by _accountRepository
    private val exploreRepository by _exploreRepository
    private val userPreferences by _userPreferences
    private val bookmarkRepository by _bookmarkRepository

    /**
     * Returns at once and produces no result. All reporting happens later on the launched
     * coroutine, and nothing is reported when sharing is off.
     */
    override fun invoke(shouldTrackAppOpenedEvent: Boolean) {
        // If reading the preference throws, the preference is rewritten as true and this call goes
        // ahead as opted in.
        val shareAnalytics = try {
            analyticsPreference.shareAnalytics
        } catch (exception: Exception) {
            analyticsPreference.shareAnalytics = true
            true
        }

        if (!shareAnalytics) {
            return
        }

        // The exception handler receives failures thrown inside the coroutine, including those
        // from identify when rates were already loaded.
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            if (ExchangeRate.isLoaded) {
                identify(shouldTrackAppOpenedEvent)
            } else {
                // The variable is declared before assignment so that both callbacks can dispose
                // their own subscription once the fetch finishes.
                var observer: Disposable? = null
                observer = exploreRepository.fetchFiatExchangeRate()
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        identify(shouldTrackAppOpenedEvent)
                        observer?.safeDispose()
                    }, {
                        // When the rate fetch fails, identify is skipped, so neither the identify
                        // call nor the App Opened event is sent for this invoke.
                        observer?.safeDispose()
                    })
            }
        }
    }

    /**
     * Builds every value from the current repository state in one pass. Several of them (favorite
     * count, provider counts, USD total, premium flags, widgets) are shared by the identify call
     * and the App Opened event, so both report the same figures.
     */
    private fun identify(shouldTrackAppOpenedEvent: Boolean) {
        val connectedWallets = accountRepository.allAccounts
        // Combined portfolio across all wallets. It may be null, which the fallback below handles.
        val portfolio = accountRepository.getPortfolio("all_wallets")
        // Wallets with isInSummary go to the "my wallets" fields and the rest go to the watch-list
        // fields. With three wallets of which two are in the summary, enabledWallets has 2 and
        // disabledWallets has 1.
        val (enabledWallets, disabledWallets) = connectedWallets.partition { it.isInSummary }
        val externalWallets = connectedWallets.filter { it.hasMobileProvider }
        val dalledorMobileProviders = externalWallets.map { it.getAnalyticNameProvider() }
        val chainBalances = getChainBalancesForEachImportedConnectedWalletUseCase()
        // Without a combined portfolio, it falls back to the single enabled wallet's portfolio. It
        // yields null when two or more wallets are enabled or when none is, so the reported total
        // becomes 0.0.
        val nativePortfolio =
            portfolio ?: enabledWallets.takeIf { it.size <= 1 }?.firstOrNull()?.portfolio
        val nativePortfolioValue = nativePortfolio?.value ?: 0.0
        val favoriteTokensCount = exploreRepository.getFavoriteTokens().size
        // Counts wallets with notifications on. Enabled wallets with flags true, false, true give
        // 2.
        val totalConnections = enabledWallets.fold(0, ::calculateSubscriptionCount)
        val totalDisconnections = disabledWallets.fold(0, ::calculateSubscriptionCount)
        val totalEnabledWallets = enabledWallets.size
        val totalDisabledAssets = disabledWallets.sumOf { it.portfolio?.value ?: 0.0 }
        val mainPortfolioUsdValue = ExchangeRate.toUsd(nativePortfolioValue)
        val disabledPortfolioUsdValue = ExchangeRate.toUsd(totalDisabledAssets)
        // Counts only the wallets that have a mobile provider.
        // takeIf turns zero into null, and callers turn that back into 0.
        val totalDisabledMobileProviders =
            disabledWallets.count { it.hasMobileProvider }.takeIf { it > 0 }
        val totalEnabledMobileProviders =
            enabledWallets.count { it.hasMobileProvider }.takeIf { it > 0 }
        // Same as above, across all connected wallets.
        val totalMobileProviders = connectedWallets.count { it.hasMobileProvider }
        // A wallet with no portfolio counts as 0.0 and is excluded, so only strictly positive
        // values count.
        val connectedWalletsWithMinimumPortfolio =
            externalWallets.count { (it.portfolio?.value ?: 0.0) > 0 }
        // Computed the same way as totalDegenWallets below. This one feeds identifyUser and that
        // one feeds the App Opened event.
        val connectedWatchAddresses = externalWallets.count { !AddressNameMapper.isDalledorWallet(it) }
        val hasPremiumWallet = externalWallets.any { it.isPremium() }
        val hasPremiumLifeTimeWallet = externalWallets.any { it.isLifetimePremium() }
        val hasDnaWallet = externalWallets.any { it.hasDna }
        val totalDalledorWalletCount = connectedWallets.count { AddressNameMapper.isDalledorWallet(it) }
        val totalDegenWallets = externalWallets.count { !AddressNameMapper.isDalledorWallet(it) }
        val referralCode = referralUseCases.hasReferralCodeUseCase()
        val uiModels = accountsUseCases.getAllAccountsUseCase()
        // claim XP wallet setup
        val claimWalletSetups = uiModels.filter { rewardsUseCases.isWalletEligibleForClaimXp(it) }
        // Among wallets eligible for claiming XP, those without a mobile provider count as watch
        // addresses.
        val totalWatchAddresses = claimWalletSetups.count { !it.hasMobileProvider }
        // Eligible wallets with a provider that are neither Dalledor nor Ledger. The next count
        // takes the eligible Dalledor or Ledger ones regardless of provider.
        val totalDegenWalletForClaimXP =
            claimWalletSetups.count { !AddressNameMapper.isDalledorOrLedgerWallet(it) && it.hasMobileProvider }
        val totalDalledorWalletForClaimXP = claimWalletSetups.count { AddressNameMapper.isDalledorOrLedgerWallet(it) }
        val dalledorWalletInfoEntity = AnalyticsIdentifyMapper.mapToAnalyticsWalletInfoEntity(
            connectedWallets.filter { AddressNameMapper.isDalledorWallet(it) }
        )
        // Queried once and reused by both the identify call and the event.
        val installedWidgets = AppWidgetManager.getInstance(context).getInstalledWidgets(context)
        // Every argument is named except totalDalledorWalletForClaimXP. Kotlin binds that one by
        // its position in the argument list, so moving it breaks the call.
        analyticsManager.identifyUser(
            myTotalValue = mainPortfolioUsdValue,
            countOfWallets = connectedWallets.size,
            currency = Currency.default.title,
            languageIsoCode = accountRepository.getLanguage(),
            passcodeEnabled = accountRepository.isPasswordProtectionEnabled(),
            fingerprintEnable = accountRepository.isFingerprintEnabled(),
            myWalletsSubscribed = totalConnections,
            watchListSubscribed = totalDisconnections,
            myWalletCount = totalEnabledWallets,
            watchListTotal = disabledPortfolioUsdValue,
            includeNFTsInTotal = userPreferences.includeNFTsInTotal,
            analyticsWalletInfoEntity = dalledorWalletInfoEntity,
            bookmarksSize = bookmarkRepository.getBookmarksSize(),
            hasConnectedWallets = externalWallets.isNotEmpty(),
            hasHDWallets = connectedWallets.any { AddressNameMapper.isLedgerWallet(it) },
            walletProviders = dalledorMobileProviders,
            watchListWithProviderCount = totalDisabledMobileProviders ?: 0,
            myWalletWithProviderCount = totalEnabledMobileProviders ?: 0,
            totalAddressesWithProviderCount = totalMobileProviders,
            connectedFundedWalletSize = connectedWalletsWithMinimumPortfolio,
            connectWalletWithoutDalledorSize = connectedWatchAddresses,
            anyPremium = hasPremiumWallet,
            hasGoldDna = hasPremiumLifeTimeWallet,
            hasDna = hasDnaWallet,
            numFavouritesTokens = favoriteTokensCount,
            deviceSyncEnabled = userPreferences.isDataBackupOn,
            chainsBalances = chainBalances,
            wasInvitedByReferral = referralCode,
            numWatchAddressEligibleForClaimXp = totalWatchAddresses,
            numConnectEligibleForClaimXp = totalDegenWalletForClaimXP,
            unverifiedWarning = userPreferences.unverifiedWarningEnabled,
            totalDalledorWalletForClaimXP,
            inAppWidgets = getSummaryWidgetsUseCase.get()().filter { it.isEnabled }
                .joinToString(separator = ",", prefix = "[", postfix = "]") {
                    // Enabled summary widgets become their analytics names inside brackets. Two
                    // widgets named A and B give "[A,B]", and none gives "[]".
                    SummaryWidgetType.find(it.id).analyticsName
                },
            dalledorWidgets = installedWidgets.joinToString(
                separator = ",",
                prefix = "[",
                postfix = "]"
            ),
            topTokensCount = tokensUseCases.getHotInPortfolioTokensCountUseCase(),
            defaultWalletOverview = settingsUseCases.getAccountTokenListOverviewTypeUseCase().analyticsName,
        )
        // Only runs when the caller asked for it. Chain balances are fetched a second time here
        // and keyed per chain: a chain X with balance b becomes the entry "blockchain_X_balance"
        // to b.
        if (shouldTrackAppOpenedEvent) {
            val blockchainBalances = getChainBalancesForEachImportedConnectedWalletUseCase()
                .associate { (chain, balance) -> "blockchain_${chain}_balance" to balance }
            val analyticsEvent = AnalyticsAppOpenedInformation(
                numFavouriteTokens = favoriteTokensCount,
                numOfTopPerformers = tokensUseCases.getHotInPortfolioTokensCountUseCase(),
                numWallets = connectedWallets.size,
                numWatchListWallets = disabledWallets.size,
                numWatchListWalletsWithProvider = totalDisabledMobileProviders ?: 0,
                numMyWallets = totalEnabledWallets,
                numMyWalletsWithProvider = totalEnabledMobileProviders ?: 0,
                numWalletsWithProvider = totalMobileProviders,
                numFundedWalletsWithProvider = connectedWalletsWithMinimumPortfolio,
                numDalledorWallets = totalDalledorWalletCount,
                numConnectedWallets = totalDegenWallets,
                numWalletGroups = dalledorWalletInfoEntity.numWalletGroups,
                numDbBookmarks = bookmarkRepository.getBookmarksSize(),
                passcode = accountRepository.isPasswordProtectionEnabled(),
                biometry = accountRepository.isFingerprintEnabled(),
                currency = Currency.default.title,
                language = accountRepository.getLanguage(),
                cloudSync = userPreferences.isDataBackupOn.toString(),
                widgets = installedWidgets,
                appWidgets = getSummaryWidgetsUseCase.get()().filter { it.isEnabled }
                    .map { SummaryWidgetType.find(it.id).analyticsName },
                totalBalance = ExchangeRate.toUsd(nativePortfolioValue),
                dalledorPremiumHolder = hasPremiumWallet,
                dalledorPremiumExpirationDate = premiumExpirationDate(externalWallets),
                ogDnaPremiumHolder = hasPremiumLifeTimeWallet,
                dnaHolder = hasDnaWallet,
                walletProviders = dalledorMobileProviders,
                dalledorPremiumPlan = determinePremiumPlan(externalWallets),
                connectedWalletsChainBalances = blockchainBalances
            ).toHashMap()
            // The event is sent as the hash map built by toHashMap, after the identify call.
            analyticsManager.trackEvent("General: App Opened", analyticsEvent)
        }
    }

    /**
     * Reducer for fold. It adds 1 for each account with notifications on, starting from the fold's
     * initial 0.
     */
    private fun calculateSubscriptionCount(acc: Int, account: AddressName): Int {
        return acc + if (account.notificationsTurnedOn) 1 else 0
    }

    /**
     * Returns the id of the highest-ranked premium type among premium wallets, or null when there
     * are none. Ids missing from planHierarchy rank as -1. For "Single" and "Bundle (Child)", the
     * ranks 3 and 2 give "Single". On a tie, maxByOrNull keeps the first wallet's id.
     */
    private fun determinePremiumPlan(connectedWallets: List<AddressName>): String? {
        val premiumPlans = connectedWallets.filter { it.isPremium() }
        if (premiumPlans.isEmpty()) return null

        val result = premiumPlans
            .map { AddressNameMapper.premiumType(it).id }
            .maxByOrNull { planHierarchy[it] ?: -1 }

        // A winning id of "None" or "Unknown" is reported as no plan.
        return if (result == "None" || result == "Unknown") null else result
    }

    /**
     * Picks the latest expiry among non-lifetime premium wallets that have a non-empty date, and
     * returns that wallet's original string, not a reformatted one. With no such wallet, takeIf
     * gives null and so does the result.
     */
    private fun premiumExpirationDate(connectedWallets: List<AddressName>) = nullOnThrow {
        val premiumWallets = connectedWallets
            .filter { it.isPremium() && !it.isLifetimePremium() && !it.premiumExpirationDate.isNullOrEmpty() }
            .takeIf { it.isNotEmpty() }
        // Captured once, so every unparseable date compares equal to the same instant.
        val now = LocalDateTime.now()
        // The strings are read with the zoned ISO format but parsed into LocalDateTime. The zone
        // is dropped, so comparisons use local date-time fields only.
        val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        // Unparseable dates count as expiring now
        premiumWallets?.maxByOrNull {
            try {
                LocalDateTime.parse(it.premiumExpirationDate, formatter)
            } catch (exception: Exception) {
                now
            }
        }?.premiumExpirationDate
    }

    companion object {
        /**
         * Ranks plan ids for determinePremiumPlan, where a higher number wins. "None" and
         * "Unknown" are ranked but are then turned into null.
         */
        private val planHierarchy = mapOf(
            "Bundle" to 4,
            "Single" to 3,
            "Bundle (Child)" to 2,
            "Restricted" to 1,
            "None" to 0,
            "Unknown" to -1
        )
    }
}

/*
 * Presenter for the settings list: it builds the visible Setting rows from SettingOption entries
 * and pushes them to the attached view, then turns row taps into Cicerone navigation and analytics
 * events. refreshSettingsView is the entry point that fills the shared settings list and caches
 * the notification-permission flag. onSecretMenuActivated and dismissWarningWalletClick rely on
 * that earlier call, because they reuse the cached flag or re-send the same list. Backup warnings
 * come from GetNotBackedUpWalletsInteractor; dismissing one removes it locally and marks its
 * wallet container as manually backed up.
 */
package io.dalledor.android.presentation.settings

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.useCase.IsSecretSettingsMenuActivatedUseCase
import io.dalledor.android.core.domain.useCase.SetSecretSettingsMenuActivatedUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.model.ui.Setting
import io.dalledor.android.data.model.ui.SettingOption
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.wallet.chat.models.ChatMode
import io.dalledor.android.domain.wallet.management.useCases.backup.GetNotBackedUpWalletsInteractor
import io.dalledor.android.domain.wallet.management.useCases.backup.MarkManualBackupUseCase
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.WalletScreensImpl
import io.dalledor.android.ui.components.models.WalletUI
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import io.dalledor.android.ui.settings.SettingListMvpView

import javax.inject.Inject

/**
 * The presenter also serves as the click listener for wallet items inside the backup row; it
 * receives them through the WalletUI overload of onItemClicked.
 */
class SettingsPresenter<V : SettingListMvpView> @Inject internal constructor(
    private val interactor: GetNotBackedUpWalletsInteractor,
    private val router: Router,
    private val baseRepository: AccountRepository,
    private val analyticsManager: AnalyticsManager,
    private val markManualBackupUseCase: MarkManualBackupUseCase,
    private val isSecretSettingsMenuActivatedUseCase: IsSecretSettingsMenuActivatedUseCase,
    private val setSecretSettingsMenuActivatedUseCase: SetSecretSettingsMenuActivatedUseCase,
    private val referralUseCases: ReferralUseCases,
    private val accountsUseCases: AccountsUseCases,
    private val appScreens: AppScreens,
    private val resourceManager: ResourceManager
) : BasePresenter<V>(),
    OnItemClickedListener<WalletUI> {

    /**
     * The list is rebuilt by every refreshSettingsView call. dismissWarningWalletClick re-sends it
     * as is, so calling that before any refresh throws UninitializedPropertyAccessException.
     */
    private lateinit var settings: MutableList<Setting>
    /**
     * The flag is cached so that onSecretMenuActivated can rebuild the list with the same
     * permission state it was last given.
     */
    private var areNotificationsAllowed: Boolean = false
    private var storyIdToOpenOnStart: String? = null

    fun init(storyIdToOpenOnStart: String?) {
        this.storyIdToOpenOnStart = storyIdToOpenOnStart
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // The screen-open event is tracked on every attach, not once per presenter.
        analyticsManager.trackOpenedScreen("Settings")
    }

    /**
     * Iterates SettingOption.entries, so rows appear in enum declaration order. Each option maps
     * to a row or to null, and nulls are skipped. For example, with notifications denied, the
     * NOTIFICATIONS row carries the permission_denied subtitle.
     */
    fun refreshSettingsView(areNotificationsAllowed: Boolean) {
        this.areNotificationsAllowed = areNotificationsAllowed
        settings = mutableListOf()
        // Referral availability is queried once per refresh and shared by the REWARDS and
        // INVITE_FRIENDS branches.
        val isReferralAvailable = referralUseCases.isReferralProgramAvailableUseCase()
        SettingOption.entries.forEach { type ->
            val setting: Setting? = when (type) {
                SettingOption.BACKUP -> {
                    // The backup row exists only when a Dalledor account exists; without one, no
                    // backup warnings are shown at all.
                    if (baseRepository.doesDalledorAccountExist()) {
                        initBackup()
                    } else {
                        null
                    }
                }

                SettingOption.COMPONENTS_DEMO -> {
                    Setting(type)
                }

                SettingOption.DEV_TOOLS -> {
                    Setting(type)
                }

                SettingOption.NOTIFICATIONS -> {
                    if (areNotificationsAllowed) {
                        Setting(type)
                    } else {
                        Setting(type, subtitle = R.string.permission_denied)
                    }
                }

                // This method never adds an IMPORT_WALLET row, although onItemClicked still routes
                // it.
                SettingOption.IMPORT_WALLET -> {
                    null
                }

                SettingOption.REWARDS -> {
                    if (isReferralAvailable) {
                        Setting(type, isNeedDivider = true)
                    } else {
                        null
                    }
                }

                SettingOption.INVITE_FRIENDS -> {
                    // Invite Friends needs the referral program and at least one Dalledor or
                    // connected account with an EVM address; if the account list is empty, any()
                    // is false and the row is hidden.
                    if (isReferralAvailable && getDalledorAccounts().any { AddressNameMapper.isEvmAddress(it.addressName) }) {
                        Setting(type)
                    } else {
                        null
                    }
                }

                SettingOption.DEVICE_SYNC -> {
                    Setting(type, isNeedDivider = true)
                }

                SettingOption.RATE_US -> {
                    Setting(type, isNeedDivider = true)
                }

                else -> {
                    Setting(type)
                }
            }

            // && binds tighter than ||, so a row is dropped when it is COMPONENTS_DEMO, or when it
            // is SECRET_SETTINGS and the secret menu is not activated. A null setting passes this
            // check but is skipped by the let below.
            val isSettingAbleToShow = !(setting?.option == SettingOption.COMPONENTS_DEMO)
            if (!isSettingAbleToShow || setting?.option == SettingOption.SECRET_SETTINGS &&
                !isSecretSettingsMenuActivatedUseCase()
            ) {
                // Do nothing
            } else {
                setting?.let { settings.add(it) }
            }
        }
        // If no view is attached, the rebuilt list is only kept in settings.
        mvpView?.updateItems(settings)
    }

    /**
     * Each map entry becomes one mnemonic wallet item keyed by its container id. The name is the
     * first non-null wallet name among the entry's address names, or empty. For example, entries
     * [wallet=null, name "Main"] give "Main". The row is returned even when the map is empty.
     */
    private fun initBackup(): Setting {
        val backupList = interactor.getNoBackupsWallets()
        val list = mutableListOf<WalletUI.MnemonicWalletUI>()
        backupList.forEach {
            list.add(WalletUI.MnemonicWalletUI(
                walletContainerId = it.key,
                name = it.value.mapNotNull { it.wallet?.name }.firstOrNull().orEmpty(),
                sections = AccountShortUIMapper.mapToSection(
                    addressName = it.value,
                    resourceManager = resourceManager,
                    limitSections = true
                )
            ))
        }

        return Setting(SettingOption.BACKUP, wallets = list)
    }

    /**
     * RATE_US is handled before the when and returns early. A BACKUP row tap does nothing, because
     * taps on its wallets arrive through the WalletUI overload instead.
     */
    fun onItemClicked(setting: Setting) {
        if (setting.option == SettingOption.RATE_US) {
            mvpView?.launchReview()
            return
        }
        when (setting.option) {
            SettingOption.BACKUP -> {
            }

            SettingOption.MANAGE_WALLETS -> router.navigateTo(
                appScreens.ManagePrivateWalletScreen(),
            )

            SettingOption.APPEARANCE -> router.navigateTo(
                appScreens.AppearanceScreen()
            )

            SettingOption.PREFERENCES -> {
                router.navigateTo(appScreens.PreferencesScreen())
            }

            SettingOption.SECURITY -> {
                router.navigateTo(appScreens.SecurityScreen())
            }

            SettingOption.PRIVACY -> {
                router.navigateTo(appScreens.PrivacyScreen())
            }

            SettingOption.SUPPORT -> router.navigateTo(appScreens.SupportScreen())

            SettingOption.DEV_TOOLS -> router.navigateTo(appScreens.DevToolsScreen())

            SettingOption.ABOUT -> router.navigateTo(appScreens.AboutScreen())

            SettingOption.COMPONENTS_DEMO -> router.navigateTo(appScreens.ComposeComponentsScreen())

            SettingOption.SECRET_SETTINGS -> router.navigateTo(appScreens.SecretMenuSettingsScreen())

            // Tracking and navigation happen only when a default public account resolves;
            // otherwise the tap has no effect.
            SettingOption.INVITE_FRIENDS -> {
                getDefaultPublicAccount()?.let {
                    trackLoyaltyButtonPressed("Invite Friends", it)
                    router.navigateTo(appScreens.InvitationCenterScreen(it.address))
                }
            }

            // Rewards always navigates. The injected address may be null, and tracking then
            // resolves the account on its own fallback.
            SettingOption.REWARDS -> {
                trackLoyaltyButtonPressed("Rewards")
                router.navigateTo(appScreens.BrowserExploreScreen(
                    url = "https://app.wallet.example/rewards",
                    setAndInjectWalletAddress = getDefaultPublicAccount()?.address
                ))
            }

            SettingOption.IMPORT_WALLET -> {
                router.navigateTo(
                    appScreens.ImportWalletScreen(false)
                )
            }

            SettingOption.NOTIFICATIONS -> router.navigateTo(appScreens.NotificationSettingsScreen())
            SettingOption.NETWORKS -> {
                router.navigateTo(
                    appScreens.ChainListScreen("all_wallets", null)
                )
            }

            SettingOption.DEVICE_SYNC -> router.navigateTo(appScreens.DeviceSyncFullScreen())

            else -> {
            }
        }
    }

    /**
     * No event is sent when no account resolves. The wallet provider is reported as empty when the
     * account has no mobile provider.
     */
    private fun trackLoyaltyButtonPressed(buttonName: String, addressName: AddressName? = null) {
        // Falls back to the default public account when none is given
        (addressName ?: getDefaultPublicAccount())?.let { account ->
            analyticsManager.trackMetabaseEvent(
                ButtonPressedMetabaseEvent(
                    address = account.address,
                    walletProvider = account.mobileProvider?.analyticsName.orEmpty(),
                    screenName = "Settings",
                    buttonName = buttonName,
                    buttonType = ButtonPressedMetabaseEvent.ButtonType.LOYALTY
                )
            )
        }
    }

    /**
     * Expects only MnemonicWalletUI items, which are the only kind initBackup builds; any other
     * subtype fails the cast with ClassCastException.
     */
    override fun onItemClicked(t: WalletUI) {
        router.navigateTo(
            WalletScreensImpl.ChatScreen(
                chatMode = ChatMode.Backup.name,
                containerId = (t as WalletUI.MnemonicWalletUI).walletContainerId,
                shouldOpenPortfolioScreen = false,
            )
        )
    }

    /**
     * Replaces the row's wallets with a copy minus the first item equal to walletUI. It then
     * re-sends the whole cached list so the view redraws, and finally persists the dismissal by
     * container id. The change shows only if item is the same instance held in settings.
     */
    fun dismissWarningWalletClick(item: Setting, walletUI: WalletUI) {
        item.wallets = item.wallets.toMutableList().apply {
            remove(walletUI)
        }

        mvpView?.updateItems(settings)
        markManualBackupUseCase.invoke(
            when (walletUI) {
                is WalletUI.MnemonicWalletUI -> walletUI.walletContainerId
                is WalletUI.PrivateKeyWalletUI -> walletUI.walletContainerId
            }
        )
    }

    /**
     * The flag is persisted first, so that the rebuild below sees the use case return true and
     * lets the SECRET_SETTINGS row through the filter.
     */
    fun onSecretMenuActivated() {
        setSecretSettingsMenuActivatedUseCase(true)
        mvpView?.showSecretMenuActivated()
        // Refresh Settings View
        refreshSettingsView(areNotificationsAllowed)
    }

    fun storylyActionClick(url: String) {
        router.navigateTo(appScreens.MainScreen(url = url))
    }

    /**
     * The same account list drives the INVITE_FRIENDS visibility check and the fallback in
     * getDefaultPublicAccount, so both resolve against the same accounts.
     */
    private fun getDalledorAccounts() =
        accountsUseCases.getDalledorOrConnectedAccountsUseCase()

    /**
     * Uses the default address only when it has a mobile provider. Otherwise it falls back to the
     * first Dalledor or connected account, and returns null if there is none.
     */
    private fun getDefaultPublicAccount(): AddressName? {
        return accountsUseCases.getDefaultAddressNameUseCase()?.takeIf { it.hasMobileProvider }
            ?: getDalledorAccounts().firstOrNull()?.addressName
    }
}

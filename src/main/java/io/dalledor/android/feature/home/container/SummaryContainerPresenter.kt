/*
 * Coordinates the home summary container screen. On attach it picks an onboarding step off the
 * main thread and shows it. If there is no onboarding step, it falls back to a one-time general
 * backup warning. It also listens for currency-change and backup-prompt streams. Backup prompts
 * and the warning record a wallet container id, which openBackup later uses to navigate and then
 * clears; detaching also clears it.
 */
package io.dalledor.android.feature.home.container

import com.github.terrakok.cicerone.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.BalanceUpdatesManager
import io.dalledor.android.core.domain.useCase.GetDefaultPublicAddressUseCase
import io.dalledor.android.core.domain.useCase.IsGeneralBackupNoticeWasShownUseCase
import io.dalledor.android.core.domain.useCase.MarkGeneralBackupNoticeWasShownUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor
import io.dalledor.android.domain.onboarding.feature.models.OnboardingFeatureName
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.wallet.management.models.ShowBackupPromptEvent
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.domain.wallet.management.useCases.backup.GetNotBackedUpWalletsInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SummaryContainerPresenter<V : SummaryContainerMvpView> @Inject internal constructor(
    private val analyticsManager: AnalyticsManager,
    private val summaryInteractor: SummaryInteractor,
    private val getNotBackedUpWalletsInteractor: GetNotBackedUpWalletsInteractor,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val markGeneralBackupNoticeWasShown: dagger.Lazy<MarkGeneralBackupNoticeWasShownUseCase>,
    private val isGeneralBackupNoticeWasShown: dagger.Lazy<IsGeneralBackupNoticeWasShownUseCase>,
    private val getDefaultPublicAddressUseCase: GetDefaultPublicAddressUseCase,
    private val walletManagementUseCasesProvider: WalletManagementUseCasesProvider,
    private val onBoardingFeatureUseCases: OnboardingFeatureUseCases,
    private val resourceManager: ResourceManager,
    private val appDispatchers: AppDispatchers,
) : BasePresenter<V>() {

    /**
     * Container id that the next openBackup navigates to; written by a backup prompt or the
     * general warning, and reset to null by openBackup and onDetach.
     */
    private var containerIdToBackup: String? = null
    /**
     * Stays false until init passes true, so Google Drive prompts arriving before then are dropped
     * by handleShowBackupPromptEvent.
     */
    private var isPlayServicesAvailable = false
    /**
     * Indexed by pager position in onPageSelected, so the order must match the pages: position 2
     * reports "Explore".
     */
    private val analyticsScreenNames: List<String> = listOf(
        "Watchlist",
        "My Wallets",
        "Explore"
    )

    private fun handleOnboardingToFeature() {
        // The feature lookup runs on the default dispatcher; view calls and navigation happen only
        // after switching back to main.
        launch(appDispatchers.default) {

            val onboardingFeatureName = onBoardingFeatureUseCases.getOnboardingFeatureNameUseCase(
                resourceManager.isPermissionGranted("android.permission.POST_NOTIFICATIONS")
            )

            withContext(appDispatchers.main) {

                when (onboardingFeatureName) {
                    // No pending onboarding feature, so the general backup warning is considered
                    // instead; onOnboardingDismissed does the same once a shown onboarding is
                    // closed.
                    null -> {
                        showGeneralBackupWarningIfNeeded()
                    }

                    OnboardingFeatureName.NOTIFICATION -> {
                        mvpView?.showNotificationOnboarding()
                    }

                    OnboardingFeatureName.DEVICE_SYNC -> {
                        mvpView?.showDeviceSyncPromo()
                    }

                    OnboardingFeatureName.SOLANA -> {
                        router.navigateTo(appScreens.SolanaOnboardingScreen(false))
                    }
                }
            }
        }
    }

    private fun handleShowBackupPromptEvent(event: ShowBackupPromptEvent) {
        // Google Drive backups are only offered when Play Services are available
        val isGdriveForbidden = event.isGDriveBackup && isPlayServicesAvailable
        val isNormalBackup = !event.isGDriveBackup

        // Returns only when the event is a Google Drive backup and Play Services are unavailable;
        // every other event goes on to be tracked and recorded.
        if (isGdriveForbidden.not() && isNormalBackup.not()) {
            return
        }

        analyticsManager.trackOpenedScreen("backup_prompt")
        containerIdToBackup = event.walletContainerId
        // Google Drive prompts show every time, but the general notice is shown at most once,
        // gated by the stored shown flag.
        if (event.isGDriveBackup) {
            mvpView?.showGDriveBackupNotice()
        } else if (isNormalBackup && !isGeneralBackupNoticeWasShown.get().invoke()) {
            markGeneralBackupNoticeWasShown()
            mvpView?.showGeneralBackupNotice()
        }
    }

    /**
     * Persists true through the lazily created use case, so later calls of
     * isGeneralBackupNoticeWasShown return true and the notice is not repeated.
     */
    private fun markGeneralBackupNoticeWasShown() {
        markGeneralBackupNoticeWasShown.get().invoke(true)
    }

    private fun showGeneralBackupWarningIfNeeded() {
        // The map is keyed by container id; with containers A and B not backed up, the first key
        // in iteration order (A) becomes the backup target.
        val walletsByContainerMap = getNotBackedUpWalletsInteractor.getNoBackupsWallets()
        val isWarningShould =
            walletsByContainerMap.isNotEmpty() && !isGeneralBackupNoticeWasShown.get().invoke()
        if (isWarningShould) {
            containerIdToBackup = walletsByContainerMap.keys.firstOrNull() ?: containerIdToBackup
            mvpView?.showGeneralBackupNotice()
            markGeneralBackupNoticeWasShown()
        }
    }

    /**
     * Sets the Play Services flag that decides whether Google Drive backup prompts are shown.
     */
    fun init(playServicesAvailable: Boolean, shouldSendAnalytics: Boolean) {
        this.isPlayServicesAvailable = playServicesAvailable

        if (shouldSendAnalytics) {
            analyticsManager.trackOpenedScreen("Summary", null)
        }
    }

    override fun onDetach() {
        containerIdToBackup = null
        // Pending wallet, currency and backup events are cleared so a later attach does not replay
        // them onto a new view.
        BalanceUpdatesManager.clearWalletEvents()
        summaryInteractor.clearEvents()
        walletManagementUseCasesProvider.clearShowBackupEvents()
        mvpView?.forceStopAnimate()
        super.onDetach()
    }

    fun onOnboardingDismissed() {
        showGeneralBackupWarningIfNeeded()
    }

    fun onPageSelected(position: Int) {
        // Positions outside the three known pages are ignored without tracking anything.
        analyticsScreenNames.getOrNull(position)?.let { screenName ->
            val address = when (screenName) {
                "Explore" -> {
                    // Only the Explore page sends the default public address with its analytics
                    // event; other pages send null.
                    getDefaultPublicAddressUseCase()
                }

                else -> null
            }

            analyticsManager.trackOpenedScreen(screenName, null, address)
        }
    }

    fun openBackup() {
        containerIdToBackup?.let { containerIdToBackup ->
            router.navigateTo(appScreens.ChooserBackupScreen(containerIdToBackup))
        }

        // Cleared even when nothing was set, so a second call without a new prompt does not
        // navigate.
        containerIdToBackup = null
    }

    fun openManageWalletsClick() {
        router.navigateTo(appScreens.ManagePrivateWalletScreen())
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        handleOnboardingToFeature()

        summaryInteractor
            .currencyChangedEvents()
            .subscribe({
                // A currency change only shows progress here; the data itself is reloaded
                // elsewhere.
                mvpView.showProgress()
            }, { throwable ->
                errorHandler.proceed(throwable)
            }).connect()

        walletManagementUseCasesProvider
            .showBackupPromptEventsUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                handleShowBackupPromptEvent(event)
            }, { throwable ->
                errorHandler.proceed(throwable)
            }).connect()

        mvpView.launchReview()
    }

    fun createWalletClicked() {

    }
}

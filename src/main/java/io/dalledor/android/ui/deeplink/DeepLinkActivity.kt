/*
 * Routes an incoming launch intent (a WalletConnect link, an app-scheme link, a push notification,
 * a relaunch from history or a Branch link) to the pincode, launch or main screen, then finishes
 * itself. onCreate picks the path. Direct paths call processDeeplink at once. All other launches
 * go through Branch, whose listener first handles a referral code and then either calls
 * processDeeplink or finishes. processDeeplink normalises the URL and the WalletConnect payload,
 * then branches on password protection into processAuthorisationState or
 * processNoAuthorisationState. Both of those start the chosen screen through startRootActivity.
 */
package io.dalledor.android.ui.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import dagger.android.AndroidInjection
import io.branch.referral.Branch
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.extensions.AppUtils
import io.dalledor.android.core.extensions.WCUtils
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.data.model.ui.DeepLinkParser
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.navigation.PincodeScreensImpl
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.navigation.models.NotificationExtras
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class DeepLinkActivity : Activity() {
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var timerManager: PasscodeTimerManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var analyticsPreference: AnalyticsPreference
    @Inject
    lateinit var referralUseCases: ReferralUseCases
    @Inject
    lateinit var userPreferences: UserPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any code
        // below reads them.
        AndroidInjection.inject(this)
        Timber.d("Launched")
        super.onCreate(savedInstanceState)

        // This is captured before the EXTRA_TEXT rewrite below. The branch choice therefore uses
        // the original data, while processDeeplink and Branch read the possibly replaced
        // intent.data.
        var deeplink = intent.data?.toString()

        intent.extras?.let { bundle ->
            (bundle.getString(Intent.EXTRA_TEXT)?.let { text ->
                if (text.isNotEmpty() && text.startsWith("https://")) text
                else null
            })?.let { text ->
                intent.data = Uri.parse(text)
            }
        }

        // A WalletConnect link is passed as the raw wcSessionQrCode. The other direct path passes
        // none, so WalletConnect extraction falls back to intent.data.
        if (DeepLinkParser.isWcDeepLink(deeplink)) {
            processDeeplink(deeplink)
        } else if (deeplink?.startsWith("dalledor://") == true
            || (intent.extras?.containsKey("NotificationExtrasKey") == true)
        ) {
            processDeeplink()
        } else if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            Timber.d("Opened from history")
            startRootActivity(ScreensImpl.LaunchScreen().createIntent(this))
            finish()
        } else {
            // The activity stays open until branchReferralInitListener decides what to do.
            Branch.sessionBuilder(this).withCallback(branchReferralInitListener)
                .withData(intent?.data).reInit()
        }
    }

    /**
     * This is only called when password protection is on, so the pincode shows on a cold start, or
     * on a warm start whose timer is not authenticated. A warm start with isAuthenticated true
     * goes straight to MainScreen.
     */
    private fun processAuthorisationState(
        appWasPreviouslyOpened: Boolean,
        url: String?,
        openedFromBrowser: Boolean,
        wcSessionQrCode: String? = null
    ) {
        val screenIntent = if (
            (accountRepository.isPasswordProtectionEnabled() && !appWasPreviouslyOpened) ||
            (appWasPreviouslyOpened && !timerManager.isAuthenticated)
        ) {
            Timber.d("Deep link launched pincodescreen")
            timerManager.dropTimer()
            // ACTION_VIEW is the generic action for opening a link, so it is dropped and only
            // custom actions are forwarded. processNoAuthorisationState forwards intent.action
            // unchanged.
            val action = if (intent.action != Intent.ACTION_VIEW) intent.action else null
            PincodeScreensImpl.PincodeScreen(
                action,
                intent.getStringExtra("ADDRESS"),
                url = url,
                walletConnectQrCode = wcSessionQrCode,
                true,
                openedFromBrowser = openedFromBrowser,
            ).createIntent(this)
        } else {
            Timber.d("Deep link mainscreen")
            val action = if (intent.action != Intent.ACTION_VIEW) intent.action else null
            ScreensImpl.MainScreen(
                action = action,
                address = intent.getStringExtra("ADDRESS"),
                url = url,
                walletConnectQrCode = wcSessionQrCode,
                isOpenFromDeepLink = true
            ).createIntent(this)
        }
        startRootActivity(screenIntent)
    }

    private fun processDeeplink(wcSessionQrCode: String? = null, referralLink: String? = null) {
        intent.extras?.let { bundle ->
            val notificationContent = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("NotificationContent", NotificationExtras.NotificationContent::class.java)
            } else {
                bundle.getParcelable<Parcelable>("NotificationContent") as? NotificationExtras.NotificationContent
            }

            // Only launches from a notification are tracked. push_service is "Firebase" or "Braze"
            // depending on isFirebase.
            if (notificationContent != null) {
                analyticsManager.trackEvent(
                    key = "Push Notifications: Push Notification Opened",
                    params = mapOf(
                        "push_service" to if(notificationContent.isFirebase) "Firebase" else "Braze",
                        "title" to notificationContent.title,
                        "body" to notificationContent.body
                    )
                )
            }
        }
        val intentUrl: String? = intent.data?.toString()
        // An explicit code is cleaned first. Otherwise a WalletConnect link is extracted from the
        // intent URL, if one is present.
        val cleanedWcSessionQrCode = WCUtils.cleanupWcDeeplinkIfNeeded(wcSessionQrCode)
            ?: WCUtils.tryExtractWCDeeplinkFromUrl(intentUrl)
        // The URL is dropped for the purchase-completed callback or when a WalletConnect payload
        // exists. Otherwise the intent data is used if it is a deep link, else the referral link.
        // An empty referral link, e.g. "~referring_link" = "", becomes null.
        val deeplink: String? = if (intentUrl == "dalledor://purchase.crypto.completed" || cleanedWcSessionQrCode != null) {
            null
        } else {
            if (AppUtils.isDeepLink(intentUrl)) {
                intent.data.toString()
            } else if (referralLink.isNullOrEmpty()) null else referralLink
        }
        // A null cleaned code is checked as an empty string. Only a config that passes
        // isValidWCSessionConfig is forwarded.
        val validWcSessionQrCode = if (WCUtils.isValidWCSessionConfig(cleanedWcSessionQrCode ?: "")) cleanedWcSessionQrCode else null
        val isPasswordProtectionEnabled = accountRepository.isPasswordProtectionEnabled()
        // When the activity is not the task root, other activities sit below it, meaning the app
        // was already running.
        val appWasPreviouslyOpened = !isTaskRoot
        if (isPasswordProtectionEnabled) {
            // openedFromBrowser comes from the raw wcSessionQrCode, not the cleaned one. It is
            // true only when a code was given and it lacks "uri".
            processAuthorisationState(
                appWasPreviouslyOpened,
                deeplink,
                wcSessionQrCode != null && !wcSessionQrCode.contains("uri"),
                validWcSessionQrCode
            )
        } else {
            processNoAuthorisationState(
                appWasPreviouslyOpened,
                deeplink,
                wcSessionQrCode != null && !wcSessionQrCode.contains("uri"),
                validWcSessionQrCode
            )
        }

        // The action is cleared only after the target intents were built, so they have already
        // copied it.
        intent.action = ""
        finish()
    }

    private fun processNoAuthorisationState(
        appWasPreviouslyOpened: Boolean,
        url: String?,
        openedFromBrowser: Boolean,
        wcSessionQrCode: String?
    ) {
        // A cold start goes to LaunchScreen and a warm start to MainScreen. Both receive the
        // NotificationExtras parcelable, using the same API-level split as above.
        val screenIntent: Intent = if (!appWasPreviouslyOpened) {
            ScreensImpl.LaunchScreen(
                intent.action,
                intent.getStringExtra("ADDRESS"),
                url = url,
                isOpenFromDeepLink = true,
                openedFromBrowser = openedFromBrowser,
                notificationExtras = intent.extras?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("NotificationExtrasKey", NotificationExtras::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("NotificationExtrasKey") as? NotificationExtras
                    }
                },
                walletConnectQrCode = wcSessionQrCode
            ).createIntent(this)
        } else {
            ScreensImpl.MainScreen(
                action = intent.action,
                address = intent.getStringExtra("ADDRESS"),
                url = url,
                walletConnectQrCode = wcSessionQrCode,
                isOpenFromDeepLink = true,
                openedFromBrowser = openedFromBrowser,
                notificationExtras = intent.extras?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("NotificationExtrasKey", NotificationExtras::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("NotificationExtrasKey") as? NotificationExtras
                    }
                }
            ).createIntent(this)
        }
        startRootActivity(screenIntent)
    }

    /**
     * CLEAR_TOP removes any activities above an existing instance of the target, and NEW_TASK lets
     * the target start its own task.
     */
    private fun startRootActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    // Returns whether the deep link can be processed right away
    private fun handleReferralIfAny(linkProperties: JSONObject?): Boolean {
        // Defaults to true, so any link whose campaign is not "referral" is processed immediately.
        var shouldProcessDeeplink = true
        val campaign = linkProperties?.optString("~campaign")
        if (campaign == "referral" && linkProperties != null) {
            val code = linkProperties.optString("code")
            if (code != null) {
                var disposable: Disposable? = null
                // Before onboarding, the code is checked and saved on the io scheduler, and false
                // is returned. The listener then finishes without routing, e.g. campaign
                // "referral" with onboarding not passed.
                if (!userPreferences.isOnBoardingPassed) {
                    disposable = referralUseCases.checkAndSaveReferralCodeIfNeededUseCase.invoke(code)
                        .subscribeOn(Schedulers.io())
                        .doOnTerminate {
                            disposable?.let { it.safeDispose() }
                        }
                        .subscribe({}, Timber::e)
                }
                shouldProcessDeeplink = userPreferences.isOnBoardingPassed
            }
        }
        return shouldProcessDeeplink
    }

    /**
     * Branch calls this after reInit in onCreate.
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { linkProperties, error ->
        val shouldProcessDeeplinkImmediately = handleReferralIfAny(linkProperties)
        // A null linkProperties is stored as the string "null" by Kotlin's nullable toString.
        analyticsPreference.setBranchParams(linkProperties.toString())
        if (shouldProcessDeeplinkImmediately) {
            // The Branch referring link serves as the deep link fallback when intent.data is not
            // itself a deep link.
            processDeeplink(referralLink = linkProperties?.optString("~referring_link"))
        } else {
            finish()
        }
    }
}

/*
 * View contract driven by a presenter. It adds captcha, update dialog, audio, session restore,
 * referral and onboarding callbacks to the MVP, overlay and redirect contracts.
 */
package io.dalledor.android.ui.main

import io.dalledor.android.core.ui.base.RedirectListener
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.base.legacy.OverlayListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder

interface MainMvpView : MvpView, OverlayListener, RedirectListener {

    /**
     * Takes the captcha page address together with the user agent string.
     */
    fun showCaptcha(url: String, userAgent: String)
    fun hideCloudflareWebView()
    fun prepareForMainScreen()
    fun showUpdateDialog(version: String, url: String)
    fun tryToRestoreSessions()
    fun playAudio(audioState: AppAudioPlayerStateHolder.AudioState)
    /**
     * Counterpart to playAudio that releases the player it used.
     */
    fun releasePlayer()
    fun showSuccessfulRefferralAppliedBottomSheet(appScreens: AppScreens, handleOrAddress: String)
    fun showAnalyticsHistoryScreen()
    fun prepareForOnboarding()
}

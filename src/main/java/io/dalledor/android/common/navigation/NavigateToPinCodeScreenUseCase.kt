/*
 * Picks which passcode screen to open and pushes it onto the router. When password protection is
 * off it opens the creation screen; otherwise it opens the authentication screen. Either screen
 * receives the screen to show next and whether to return to trade.
 */
package io.dalledor.android.common.navigation

import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.domain.useCase.IsFingerprintEnabledUseCase
import io.dalledor.android.core.domain.useCase.IsPasswordProtectionEnabledUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

class NavigateToPinCodeScreenUseCase @Inject internal constructor(
    private val isPasswordProtectionEnabledUseCase: IsPasswordProtectionEnabledUseCase,
    private val isFingerprintEnabledUseCase: IsFingerprintEnabledUseCase,
    private val appScreens: AppScreens,
    private val resourceManager: ResourceManager,
    private val router: Router,
) {
    /**
     * nextScreen and shouldReturnToTrade are passed unchanged to whichever screen is chosen, and
     * shouldReturnToTrade defaults to true.
     */
    operator fun invoke(nextScreen: String, shouldReturnToTrade: Boolean = true) {
        val targetScreen = if (!isPasswordProtectionEnabledUseCase()) {
            appScreens.CreationPinCodeScreen(
                resourceManager = resourceManager,
                shouldReturnToTrade = shouldReturnToTrade,
                nextScreen = nextScreen,
                subtitle = R.string.set_passcode_hint
            )
        } else {
            // The fingerprint setting is read only on this branch, so its use case is never called
            // while no passcode has been set.
            appScreens.PincodeAuthScreen(
                resourceManager = resourceManager,
                isFingerPrintEnabled = isFingerprintEnabledUseCase(),
                shouldReturnToTrade = shouldReturnToTrade,
                nextScreen = nextScreen,
            )
        }
        router.navigateTo(targetScreen)
    }
}

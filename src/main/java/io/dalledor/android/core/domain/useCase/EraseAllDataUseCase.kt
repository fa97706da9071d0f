/*
 * Returns the wallet to a fresh state in one synchronous sequence. It resets data with the
 * caller's request meta and ends all WalletConnect client and server sessions. It then erases
 * local data and user preferences, turns off the passcode and deletes the stored PIN, and finally
 * resets the analytics user.
 */
package io.dalledor.android.core.domain.useCase

import com.beautycoder.pflockscreen.security.PFSecurityManager

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.data.prefs.UserPreferences

import javax.inject.Inject

class EraseAllDataUseCase @Inject constructor(
    private val resetAllDataUseCase: ResetAllDataUseCase,
    private val walletConnectServerManager: WalletConnectServerManager,
    private val localDataSource: LocalDataSource,
    private val userPreferences: UserPreferences,
    private val walletConnectClientManager: WalletConnectClientManager,
    private val analyticsManager: AnalyticsManager,
    private val passcodePreferencesStorage: PasscodePreferencesStorage
) {
    operator fun invoke(meta: RequestMeta) {
        // Runs first with the caller's meta, before the sessions and stores below are cleared.
        resetAllDataUseCase.invoke(meta)
        walletConnectClientManager.killAllSessions()
        walletConnectServerManager.killAllSessions()
        localDataSource.eraseAllData()
        userPreferences.clear()
        passcodePreferencesStorage.turnOffPasscodeTotally()
        // Passcode preferences and the lock-screen library's PIN are separate stores, so both are
        // cleared.
        PFSecurityManager.getInstance().pinCodeHelper.delete()
        // Nothing here catches exceptions, so a failure in any step skips all steps after it.
        analyticsManager.resetUser()
    }
}

package io.dalledor.android.domain.wc

import android.app.Application
import java.io.File

/**
 * Deletes what WalletConnect v1 left on the device: its sessions were kept in shared preferences files named with
 * [V1_PREFS_PREFIX], and can no longer be used since v1 has been shut down. Runs on each app start after the first.
 */
class WalletConnectV1CleanupUseCase(private val application: Application) {

    operator fun invoke() {
        File(application.applicationInfo.dataDir, "shared_prefs")
            .listFiles { file -> file.name.startsWith(V1_PREFS_PREFIX) }
            ?.forEach { application.deleteSharedPreferences(it.name.removeSuffix(".xml")) }
    }

    companion object {
        const val V1_PREFS_PREFIX = "wc_v1"
    }
}

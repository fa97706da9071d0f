package io.dalledor.android.ui.wc.active.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo

/**
 * The WalletConnect sessions of the wallet: loading until the first non-empty list arrives.
 */
sealed class WCActiveSessionState : State {
    object Loading : WCActiveSessionState()

    data class Loaded(val sessions: List<WCSessionInfo>) : WCActiveSessionState()
}

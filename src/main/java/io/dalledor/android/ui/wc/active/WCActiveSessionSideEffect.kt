/*
 * A sealed set of one-off effects implementing SideEffect: open a scanner, go back, or launch a
 * chain or wallet selector.
 */
package io.dalledor.android.ui.wc.active

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo

sealed class WCActiveSessionSideEffect : SideEffect {
  object OpenScannerScreen : WCActiveSessionSideEffect()

  object Back : WCActiveSessionSideEffect()

  /**
   * Carries the whole session info, while ShowWalletSelector passes only an id.
   */
  data class LaunchChainSelector(val wcSessionInfo: WCSessionInfo) : WCActiveSessionSideEffect()

  data class ShowWalletSelector(val sessionId: String) : WCActiveSessionSideEffect()
}

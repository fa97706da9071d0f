/*
 * A sealed set of inputs implementing Action for the active-session screen, covering navigation,
 * disconnecting sessions and picking a chain or wallet per session.
 */
package io.dalledor.android.ui.wc.active

import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.arch.Action
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.ui.wc.active.presentation.models.WCActiveSessionUIItem

sealed class WCActiveSessionAction : Action {
  /**
   * Hands the Router over as part of the action's data.
   */
  data class Init(val router: Router) : WCActiveSessionAction()

  object Back : WCActiveSessionAction()

  data class Disconnect(val session: WCActiveSessionUIItem) : WCActiveSessionAction()

  object DisconnectAll : WCActiveSessionAction()

  data class ChainSelectorClick(val session: WCActiveSessionUIItem) : WCActiveSessionAction()

  /**
   * The chain is nullable, so any handler of this action must accept an update that has no chain.
   */
  data class UpdateChain(val chainInfo: ChainInfo?) : WCActiveSessionAction()

  data class WalletSelectorClick(val session: WCActiveSessionUIItem) : WCActiveSessionAction()

  /**
   * Names the session by its id string instead of a UI item.
   */
  data class UpdateWallet(val sessionId: String, val walletAddress: String) : WCActiveSessionAction()
}

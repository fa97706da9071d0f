/*
 * Holds the immutable screen state for a dapp action request: the status, the event being
 * answered, interpretation and fee results, validation errors, and Ledger, paymaster and gas
 * flags. Most fields default to false, null or empty, so a state can be built from the status,
 * event, chain, mode and gasback flag alone. Two derived properties decide criticality:
 * DomainCheckIsUnavailable never counts as critical, and a high-severity first security warning
 * does.
 */
package io.dalledor.android.feature.dapp.requests.action.state

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.core.domain.model.SecurityWarningData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode

data class DappActionRequestState(
    val status: Status,
    val dappActionEvent: DappActionEvent,
    val isInterpretationSupported: Boolean = false,
    val interpretActionResult: InterpretActionResult? = null,
    val networkFeeData: NetworkFeeData? = null,
    val chainInfo: ChainInfo?,
    val errors: List<DappTransactionError> = listOf(),
    val submittingTrxErrors: List<DappTransactionError> = listOf(),
    val isFingerprintAvailable: Boolean = false,
    val mode: DappActionResponseMode,
    val isAdvancedViewVisible: Boolean = false,
    val amountThatCanBeSpend: String? = null,
    val shouldScrollMessageView: Boolean = false,
    val isScrolledToBottom: Boolean = false,
    val mobileWalletProvider: MobileWalletProvider? = null,
    val ledgerConnectionStatus: ConnectionStatus = ConnectionStatus.DISCONNECTED,
    val shouldProceedConfirmAfterLedgerConnected: Boolean = false,
    val paymasterCheckingInProgress: Boolean = false,
    val isGasbackEnabled: Boolean,
    val receiverEntity: AccountEntity? = null,
    val isPaymasterSupported: Boolean = false,
    val isFreeTransaction: Boolean = false,
    val isNetworkFeeLoading: Boolean = false,
    val isGasPriceEditable: Boolean = false,
    val isFeeVisible: Boolean = false,
    val isLoadingPreview: Boolean = false,
    val isReviewBottomSheetProceedEnabled: Boolean = false,
) : State {
  /**
   * The status has no default in the constructor, so every state must name one of these six
   * phases.
   */
  enum class Status {
    INITIAL,
    ANALYZING,
    INTERPRETATION_FAILED,
    LOADED,
    SUBMITTING,
    CANCELLING
  }

  /**
   * Errors minus DomainCheckIsUnavailable, recomputed on each access because it is a getter, not a
   * stored field.
   */
  val criticalErrors: List<DappTransactionError>
    get() = errors.filter { it !is DappTransactionError.DomainCheckIsUnavailable }

  val isCriticalError: Boolean
    get() {
      // Uses the same rule as criticalErrors, but any stops at the first matching error.
      val hasError = errors.any { it !is DappTransactionError.DomainCheckIsUnavailable }
      // Only the first warning is checked, so warnings [LOW, HIGH] give false, as do a null
      // result, an empty list or a null severity.
      val securityWarningError =
        interpretActionResult
          ?.securityWarnings
          ?.firstOrNull()
          ?.severity
          ?.let { it == SecurityWarningData.Severity.HIGH }
          ?: false
      // Either cause alone makes the state critical.
      return hasError || securityWarningError
    }
}

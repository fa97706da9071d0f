/*
 * A fixed set of singleton dapp transaction errors. Each one pairs a severity with whether it
 * comes from a local check. The two domain errors are the only ones with localErrorCheck set to
 * false.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import io.dalledor.android.core.domain.model.SecurityWarningData

/**
 * Possible dapp transaction errors.
 * @property localErrorCheck Whether it's a local error check.
 * @property severity The severity of the error.
 */

sealed class DappTransactionError(
  val localErrorCheck: Boolean,
  val severity: SecurityWarningData.Severity,
) {

  /**
   * LOW severity means the domain check could not finish, which is a weaker warning than a
   * confirmed malicious domain.
   */
  object DomainCheckIsUnavailable :
    DappTransactionError(
      localErrorCheck = false,
      severity = SecurityWarningData.Severity.LOW,
    )

  /**
   * This is the only HIGH severity error in the set.
   */
  object MaliciousDomain :
    DappTransactionError(
      localErrorCheck = false,
      severity = SecurityWarningData.Severity.HIGH,
    )

  /**
   * This is a local check with LOW severity, like GasMiscalculation.
   */
  object InsufficientFundsForGas :
    DappTransactionError(
      localErrorCheck = true,
      severity = SecurityWarningData.Severity.LOW,
    )

  object GasMiscalculation :
    DappTransactionError(
      localErrorCheck = true,
      severity = SecurityWarningData.Severity.LOW,
    )

  /**
   * This has MEDIUM severity, the same as FetchingGasLimitFailed.
   */
  object NetworkFeeLoadingFailed :
    DappTransactionError(
      localErrorCheck = true,
      severity = SecurityWarningData.Severity.MEDIUM,
    )

  object PaymasterTrxGenerationFailed :
    DappTransactionError(
      localErrorCheck = true,
      severity = SecurityWarningData.Severity.LOW,
    )

  /**
   * Raised when estimating gas fails; it is a local check with MEDIUM severity.
   */
  object FetchingGasLimitFailed :
    DappTransactionError(
      localErrorCheck = true,
      severity = SecurityWarningData.Severity.MEDIUM,
    )
}

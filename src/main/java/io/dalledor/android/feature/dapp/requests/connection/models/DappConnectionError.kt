/*
 * Closed set of dapp connection errors, each carrying a fixed security warning severity.
 */
package io.dalledor.android.feature.dapp.requests.connection.models

import io.dalledor.android.core.domain.model.SecurityWarningData

sealed class DappConnectionError(val severity: SecurityWarningData.Severity) {

    object MaliciousDomain : DappConnectionError(SecurityWarningData.Severity.HIGH)

    /**
     * An unavailable domain check ranks LOW, below a confirmed malicious domain.
     */
    object DomainCheckIsUnavailable : DappConnectionError(SecurityWarningData.Severity.LOW)
}

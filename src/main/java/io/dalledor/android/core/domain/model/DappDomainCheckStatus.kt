/*
 * Lists the states a dapp domain check can be in.
 */
package io.dalledor.android.core.domain.model

enum class DappDomainCheckStatus {
    UNKNOWN,
    IN_PROGRESS,
    FAILED_TO_CHECK_MALICIOUS,
    MALICIOUS_ALLOWED,
    MALICIOUS_NOT_ALLOWED,
    SECURE,
    INSECURE,
}

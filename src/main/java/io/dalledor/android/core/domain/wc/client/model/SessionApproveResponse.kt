/*
 * Closed set of outcomes for a session-approval wait: an approved account address, a timeout, a
 * rejection, or an error carrying its stack trace as text.
 */
package io.dalledor.android.core.domain.wc.client.model

sealed class SessionApproveResponse {

    data class Approved(val accountAddress: String) : SessionApproveResponse()

    object Timeout : SessionApproveResponse()

    object Rejected : SessionApproveResponse()

    data class Error(val stackTrace: String) : SessionApproveResponse()

}

package io.dalledor.android.core.domain.model

/**
 * Status for approvals
 */
enum class ApprovalStatus {
    /**
     * Ordered from no approval through a pending request to approved.
     */
    NotApproved,
    Pending,
    Approved
}

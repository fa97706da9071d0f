/*
 * Pairs a nanosecond timestamp with marketing parameters held as one string.
 */
package io.dalledor.android.analytics.models

class BranchMarketingData(val dateTimeNanos: Long, val branchParams: String)

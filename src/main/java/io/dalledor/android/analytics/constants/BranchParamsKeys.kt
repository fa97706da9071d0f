/*
 * Holds four key strings; in CAMPAIGN and REFERRAL_LINK the leading tilde is part of the key.
 */
package io.dalledor.android.analytics.constants

object BranchParamsKeys {
    const val REFERRAL_PROGRAM = "referral"
    const val REFERRAL_CODE = "code"
    const val CAMPAIGN = "~campaign"
    const val REFERRAL_LINK = "~referring_link"

}

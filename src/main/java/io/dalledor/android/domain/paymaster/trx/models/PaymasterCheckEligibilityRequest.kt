/*
 * Wraps an eligibility transaction under the JSON key transaction.
 */
package io.dalledor.android.domain.paymaster.trx.models

import com.google.gson.annotations.SerializedName

class PaymasterCheckEligibilityRequest(
    @SerializedName("transaction") val transaction: PaymasterCheckEligibility,
)

/*
 * Carries one flag saying whether a transaction is eligible.
 */
package io.dalledor.android.domain.paymaster.trx.models

data class PaymasterEligibleData(val isEligible: Boolean)

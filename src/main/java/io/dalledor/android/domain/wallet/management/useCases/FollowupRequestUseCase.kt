/*
 * Contract for follow-up work on new wallet addresses with an imported flag.
 */
package io.dalledor.android.domain.wallet.management.useCases

interface FollowupRequestUseCase {
    operator fun invoke(addresses: List<String>, isImported: Boolean)
}

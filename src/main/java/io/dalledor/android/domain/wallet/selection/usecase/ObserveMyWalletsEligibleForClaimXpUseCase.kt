/*
 * Declares a stream of the user's account lists narrowed to claim-XP eligible wallets.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account

interface ObserveMyWalletsEligibleForClaimXpUseCase {
    operator fun invoke(): Flowable<List<Account>>
}

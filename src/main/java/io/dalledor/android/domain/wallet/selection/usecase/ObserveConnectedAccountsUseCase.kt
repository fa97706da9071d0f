/*
 * Declares a stream of lists of connected accounts for selection screens.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account

interface ObserveConnectedAccountsUseCase {
    operator fun invoke(): Flowable<List<Account>>
}

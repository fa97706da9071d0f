/*
 * Declares a stream of lists of the user's and provider EVM accounts.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account

interface ObserveMyAndProviderEVMAccountsUseCase {
    operator fun invoke(): Flowable<List<Account>>
}

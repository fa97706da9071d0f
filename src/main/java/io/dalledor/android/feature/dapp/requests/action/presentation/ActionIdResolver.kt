/*
 * Maps a transaction type to a label: the interpreted action type's display value from the view
 * model's current state, or the transaction_filters_execute string when any link in that chain is
 * null.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.feature.dapp.requests.action.R

internal class ActionIdResolver(private val viewModel: DappActionRequestViewModel) : (TransactionType) -> String {
    override operator fun invoke(it: TransactionType): String {
        return viewModel.state.interpretActionResult?.action?.type?.displayValue
            ?: viewModel.resourceManager.getString(
                R.string.transaction_filters_execute
            )
    }
}

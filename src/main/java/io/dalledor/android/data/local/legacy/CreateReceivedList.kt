/*
 * Builds one receive-type exchange token per asset code, keeping code order, and marks selected
 * each code equal to element 1 of the use case's result.
 */
package io.dalledor.android.data.local.legacy

import io.dalledor.android.core.data.realm.model.TokenToExchange

internal class CreateReceivedList(
    private val assetCodes: List<String>,
    private val source: LocalDataSource
) : () -> List<TokenToExchange> {

    override fun invoke(): List<TokenToExchange> {
        return assetCodes.map {
            // The use case is invoked again for every code, not once per list.
            val selected = it == source.provideTokenToExchangeUseCase.invoke()[1]
            TokenToExchange(it, selected, TokenToExchange.Type.Receive.value)
        }
    }
}

/*
 * Narrows chain balance entries to the namespace of a given account address.
 */
package io.dalledor.android.domain.chains.common

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity

fun List<ChainInfoBalanceEntity>.filterByChainNameSpace(accountAddress: String?): List<ChainInfoBalanceEntity> {
    val chainNamespace = accountAddress?.let { with(AddressUtil) { it.chainNamespace() } }

    return this.filter {
        // A null address or the "all_wallets" marker keeps every entry; otherwise the entry's
        // namespace must match the address's.
        accountAddress == null || accountAddress == "all_wallets" || it.chainInfo.namespace == chainNamespace
    }
}

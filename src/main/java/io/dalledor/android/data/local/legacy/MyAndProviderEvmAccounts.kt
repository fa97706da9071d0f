/*
 * Turns loaded key-value pairs into account DTOs, keeping only EVM accounts and copying each
 * account's portfolio, the pair's second value and the mobile provider into the DTO. The sort
 * position is looked up by address in the optional addresses container.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.api.chain.ChainNamespace

private class MyAndProviderEvmAccounts(
    private val container: PublicAddressesContainer?
) : (RealmResults<KeyValuePair>) -> List<AccountTmpDTO> {
    override fun invoke(results: RealmResults<KeyValuePair>): List<AccountTmpDTO> {
        // EVM accounts that are shown in the summary or linked to a mobile wallet provider
        return results
            .filter { it.first.chainNamespace == ChainNamespace.EVM &&
                    (it.first.isInSummary || it.first.hasMobileProvider) }
            .map { AccountTmpDTO(
                it.first,
                it.first.portfolio,
                container?.getOrder(it.address) ?: 0,
                it.second,
                it.first.mobileProvider
            ) }
    }
}

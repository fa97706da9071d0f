/*
 * Maps key-value pairs read from Realm into AccountTmpDTO records, one per pair, taking each
 * account's display order from an optional public-address container keyed by the pair's address.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO

private class DefaultAccountMapper(
    private val container: PublicAddressesContainer?
) : (RealmResults<KeyValuePair>) -> List<AccountTmpDTO> {

    override fun invoke(keyValuePairs: RealmResults<KeyValuePair>): List<AccountTmpDTO> {
        // Order falls back to 0 when no container was given, and an empty result set maps to an
        // empty list.
        return keyValuePairs.map { pair ->
            AccountTmpDTO(
                pair.first,
                pair.first.portfolio,
                container?.getOrder(pair.address) ?: 0,
                pair.second
            )
        }
    }
}

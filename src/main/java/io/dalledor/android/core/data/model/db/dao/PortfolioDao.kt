/*
 * Reads portfolio chain totals for given owner addresses and chain slugs. A record must match both
 * lists. The results are returned as detached copies, so callers can use them outside the Realm
 * instance.
 */
package io.dalledor.android.core.data.model.db.dao

import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB
import javax.inject.Inject

class PortfolioDao @Inject constructor(
    private val realmManager: RealmManager,
) {

    fun getFilteredChainTotalBalances(
        accountAddressList: List<String>,
        chainsSlugs: List<String>,
    ): List<PortfolioChainTotalValueDB> =
        realmManager.localInstance.where(PortfolioChainTotalValueDB::class.java)
            .`in`("ownerAddress", accountAddressList.toTypedArray())
            .`in`("chainSlug", chainsSlugs.toTypedArray())
            .findAll()?.let {
                realmManager.localInstance.copyFromRealm(it)
            }?.toList() ?: emptyList()
}

/*
 * Contract for loading abilities from the network as PerkEntity values. It also covers reading,
 * observing, changing the status of and deleting the marked perks stored locally per account as
 * MarkedPerkDB.
 */
package io.dalledor.android.domain.perks.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.MarkedPerkDB
import io.dalledor.android.domain.perks.model.PaginatedPerkListResponse
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.model.PerkStatus
import io.dalledor.android.domain.perks.model.PerkType

interface PerksRepository {

    /**
     * In the implementation, a null offsetId requests the first page, and shouldLoadOnlyExpired
     * sends the expired deadline filter.
     */
    fun fetchPerks(
        accountAddress: String,
        types: List<PerkType>,
        shouldLoadOnlyExpired: Boolean,
        offsetId: String?
    ): Single<PaginatedPerkListResponse>

    fun deleteMarkedPerks(accountAddress: String)

    fun observeMarkedPerks(accountAddress: String): Flowable<List<MarkedPerkDB>>

    /**
     * Completes after the current list and then the expired list have both been fetched, without
     * emitting either list.
     */
    fun fetchAllPerks(accountAddress: String): Completable

    fun changePerkStatus(perkUid: String, accountAddress: String, status: PerkStatus)

    fun fetchPerkDetails(accountAddress: String, perkId: String): Single<PerkEntity>

    fun getMarkedPerk(uid: String, accountAddress: String): MarkedPerkDB?
}

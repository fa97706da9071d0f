/*
 * Implements PerksRepository by combining the remote ability API, the local marked-perk store and
 * a response mapper. Every network list read goes through fetchAndPersistPerks, which requests up
 * to 500 abilities of the given types. It maps each ability to a PerkEntity and pairs the
 * resulting list with the raw next-page link. Local operations are passed directly to
 * PerksLocalDataSource.
 */
package io.dalledor.android.domain.perks.repository

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.MarkedPerkDB
import io.dalledor.android.domain.perks.db.PerksLocalDataSource
import io.dalledor.android.domain.perks.mapper.PerkResponseMapper
import io.dalledor.android.domain.perks.model.PaginatedPerkListResponse
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.model.PerkStatus
import io.dalledor.android.domain.perks.model.PerkType
import io.dalledor.android.domain.perks.net.DayLightIntegrationApiService
import javax.inject.Inject

internal class PerksRepositoryImpl @Inject constructor(
    private val apiService: DayLightIntegrationApiService,
    private val localDataSource: PerksLocalDataSource,
    private val mapper: PerkResponseMapper,
) : PerksRepository {

    override fun fetchPerks(
        accountAddress: String,
        types: List<PerkType>,
        shouldLoadOnlyExpired: Boolean,
        offsetId: String?
    ): Single<PaginatedPerkListResponse> {
        // Example: a next link ending in ?after=abc123 puts abc123 in the third argument. A null
        // link, or a link without after, gives null.
        return fetchAndPersistPerks(accountAddress, types, shouldLoadOnlyExpired, offsetId).map {
            val (_, nextOffsetId) = it
            val errorMessage = nextOffsetId?.let { linkUrl ->
                Uri.parse(linkUrl).getQueryParameter(QUERY_PARAM_NAME_OFFSET_ID)
            }

            // The second argument is the constant 500 used as the request limit, not a count taken
            // from the response.
            PaginatedPerkListResponse(it.first, PAGINATION_PAGES, errorMessage)
        }
    }

    override fun deleteMarkedPerks(accountAddress: String) {
        localDataSource.deleteMarkedPerks(accountAddress)
    }

    override fun observeMarkedPerks(accountAddress: String): Flowable<List<MarkedPerkDB>> {
        return localDataSource.observeMarkedPerks(accountAddress)
    }

    /**
     * Retrofit's Single sends its request only on subscription, so the expired request starts
     * after the first one succeeds. If the first request fails, the Completable ends without
     * sending the second, and both mapped lists are discarded.
     */
    override fun fetchAllPerks(accountAddress: String): Completable {
        return fetchAndPersistPerks(
            accountAddress = accountAddress,
            types = enabledTypes,
            shouldLoadOnlyExpired = false,
            offsetId = null
        ).ignoreElement().andThen(
            fetchAndPersistPerks(
                accountAddress = accountAddress,
                types = enabledTypes,
                shouldLoadOnlyExpired = true,
                offsetId = null
            ).ignoreElement()
        )
    }

    override fun changePerkStatus(
        perkUid: String, accountAddress: String, status: PerkStatus
    ) {
        localDataSource.changePerkStatus(perkUid, accountAddress, status)
    }

    override fun fetchPerkDetails(accountAddress: String, perkId: String): Single<PerkEntity> {
        // perkId fills the ability path. accountAddress is not sent to the server; only the mapper
        // uses it.
        return apiService.getAbilityDetails(perkId).map {
            mapper.map(accountAddress, it.ability)
        }
    }

    override fun getMarkedPerk(uid: String, accountAddress: String): MarkedPerkDB? {
        return localDataSource.getMarkedPerk(uid, accountAddress)
    }

    private fun fetchAndPersistPerks(
        accountAddress: String,
        types: List<PerkType>,
        shouldLoadOnlyExpired: Boolean,
        offsetId: String?
    ): Single<Pair<List<PerkEntity>, String?>> {
        // deadline is set to expired when only expired abilities are wanted, and to null otherwise
        // so that Retrofit drops it. Sorting and the show flags keep the service defaults.
        return apiService.getAbilities(
            accountAddress = accountAddress,
            types = types.map { it.apiValue },
            limit = PAGINATION_PAGES,
            offsetId = offsetId,
            deadline = if (shouldLoadOnlyExpired) {
                EXPIRED
            } else {
                null
            },
        ).map {
            // Every response is mapped with the same account address; an empty perks array gives
            // an empty list.
            val mappedPerkList = it.perks.map { response -> mapper.map(accountAddress, response) }
            // The raw next link is returned unchanged; fetchPerks extracts its after parameter.
            Pair(mappedPerkList, it.links.next)
        }
    }

    companion object {
        /**
         * Sent as the limit on every list request and reported in PaginatedPerkListResponse.
         */
        private const val PAGINATION_PAGES = 500
        /**
         * Must match the after query name in getAbilities so the offset can be read back from next
         * links.
         */
        private const val QUERY_PARAM_NAME_OFFSET_ID = "after"
        private const val EXPIRED = "expired"
    }

    /**
     * fetchAllPerks requests only these two types; the list is built once per instance.
     */
    private val enabledTypes = buildList {
        add(PerkType.AIRDROP)
        add(PerkType.CLAIM)
    }
}

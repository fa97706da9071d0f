/*
 * Asynchronous contract for a remote service covering explore sections and their paged items,
 * search, mint and quest details, wallet metadata, referrals and reporting calls. Lookups return
 * an RxJava Single that emits exactly one response or an error. Calls that only report something
 * return a Completable, which signals just completion or an error. The interface itself imposes no
 * call order and keeps no state between calls.
 */
package io.dalledor.android.data.zpi.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.dalledor.android.data.zpi.net.requests.MintAction
import io.dalledor.android.data.zpi.net.response.CheckDappUrlResponse
import io.dalledor.android.data.zpi.net.response.explore.ChangeMintStatusResponse
import io.dalledor.android.data.zpi.net.response.explore.ExploreMintDetailsResponse
import io.dalledor.android.data.zpi.net.response.explore.ExploreSectionItemsResponse
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreResponse
import io.dalledor.android.data.zpi.net.response.explore.DalledorSearchData
import io.dalledor.android.data.zpi.net.response.meta.ReferrerResponse
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import io.dalledor.data.settings.models.Currency

interface ZpiRepository {
    /**
     * Both arguments are nullable, so a caller may ask for sections without naming any wallet.
     */
    fun getExploreSections(
        addresses: String?,
        selectedAddress: String?
    ): Single<DalledorExploreResponse>

    /**
     * sectionId and currency are required, while the paging and sorting inputs cursor, sortBy and
     * limit may be null.
     */
    fun getExploreSectionItems(
        sectionId: String,
        cursor: String?,
        currency: Currency,
        sortBy: String?,
        limit: Int?,
        addresses: String?,
        selectedAddress: String?
    ): Single<ExploreSectionItemsResponse>

    /**
     * Because exploreSectionId defaults to null, callers can search across everything. Overriding
     * implementations inherit this default and, by Kotlin rules, may not declare their own.
     */
    fun search(
        query: String,
        exploreSectionId: String? = null
    ): Single<DalledorSearchData>

    fun getMintDetails(
        mintId: String,
        accountAddress: String
    ): Single<ExploreMintDetailsResponse>

    fun getQuestDetails(
        questId: String,
        selectedAddress: String
    ): Single<DalledorExploreQuest>

    /**
     * Takes all identifiers as one String and yields one WalletMetaData. getWalletsMetadata is the
     * list-in, list-out counterpart.
     */
    fun getWalletMetadata(
        identifiers: String
    ): Single<WalletMetaData>

    fun getWalletShortMetadata(
        identifiers: String
    ): Single<WalletMetaData>

    /**
     * Completable carries no body, so the caller only learns whether the report succeeded.
     */
    fun markAccountAsImported(
        addresses: List<String>
    ): Completable

    fun checkDomain(url: String): Single<CheckDappUrlResponse>

    fun changeMintStatus(
        accountAddressList: List<String>,
        mintId: String,
        action: MintAction
    ): Single<ChangeMintStatusResponse>

    fun checkReferral(referralCode: String): Single<ReferrerResponse>

    fun refer(
        address: String,
        referralCode: String,
        signature: String
    ): Completable

    /**
     * The trailing comma after chainSlug is allowed in Kotlin parameter lists and has no effect.
     */
    fun reportConnectWallet(
        addresses: List<String>,
        chainSlug: String,
    ): Completable

    fun getWalletsMetadata(
        identifiers: List<String>
    ): Single<List<WalletMetaData>>

    /**
     * Short-form counterpart of getWalletsMetadata, with the same list-in, list-out shape.
     */
    fun getWalletsShortMetadata(
        identifiers: List<String>
    ): Single<List<WalletMetaData>>
}

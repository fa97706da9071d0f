/*
 * Declares the Zpi backend endpoints as Retrofit methods that return RxJava Singles, each emitting
 * one parsed response or an error such as HttpException for a non-2xx code. Paths come from
 * private constants at the bottom, most built from a shared wallet prefix and a version suffix.
 * The DI module's Retrofit turns this interface into callable requests, and the client's
 * interceptors add headers to every call.
 */
package io.dalledor.android.data.zpi.net

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.requests.ChangeMintStatusRequest
import io.dalledor.android.data.zpi.net.requests.ConnectWalletRequest
import io.dalledor.android.data.zpi.net.requests.MarkImportedWalletRequest
import io.dalledor.android.data.zpi.net.requests.referral.ReferWalletRequest
import io.dalledor.android.data.zpi.net.response.CheckDappUrlResponse
import io.dalledor.android.data.zpi.net.response.SimpleZpiResponse
import io.dalledor.android.data.zpi.net.response.ZpiGenericResponse
import io.dalledor.android.data.zpi.net.response.explore.ChangeMintStatusResponse
import io.dalledor.android.data.zpi.net.response.explore.ExploreMintDetailsResponse
import io.dalledor.android.data.zpi.net.response.explore.ExploreQuestDetailsResponse
import io.dalledor.android.data.zpi.net.response.explore.ExploreSectionItemsResponse
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreResponse
import io.dalledor.android.data.zpi.net.response.explore.DalledorSearchResponse
import io.dalledor.android.data.zpi.net.response.meta.ReferrerResponse
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ZpiService {
    /**
     * identifiers is sent as one query value, so a caller with several identifiers must combine
     * them into a single string first.
     */
    @GET(META)
    fun getMeta(@Query("identifiers") identifiers: String): Single<WalletMetaResponse>

    @GET(SHORT_META)
    fun getShortMeta(@Query("identifiers") identifiers: String): Single<WalletMetaResponse>

    @POST(REFER)
    fun refer(@Body referWalletRequest: ReferWalletRequest): Single<SimpleZpiResponse>

    /**
     * The payload is wrapped in ZpiGenericResponse instead of being returned directly.
     */
    @GET(CHECK_REFERRAL)
    fun checkReferral(@Query("referralCode") referralCode: String):
            Single<ZpiGenericResponse<ReferrerResponse>>

    /**
     * Content-Type is declared explicitly here and on markAccountAsImported, while the other POST
     * methods leave it to the body converter.
     */
    @Headers("Content-Type: application/json")
    @POST(CONNECT_WALLET)
    fun reportConnectWallet(@Body connectWalletRequest: ConnectWalletRequest): Single<SimpleZpiResponse>

    @Headers("Content-Type: application/json")
    @POST(IMPORT_WALLET)
    fun markAccountAsImported(@Body markImportedWalletRequest: MarkImportedWalletRequest): Single<SimpleZpiResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so keeping sectionId at its
     * default sends no sectionId parameter.
     */
    @GET(SEARCH_V1)
    fun search(
        @Query("query") query: String,
        @Query("currency") currency: String,
        @Query("sectionId") sectionId: String? = null,
    ): Single<DalledorSearchResponse>

    @GET(EXPLORE_SECTIONS_V1)
    fun getExploreSections(
        @Query("currency") currency: String,
        @Query("addresses") addresses: String?,
        @Query("selectedAddress") selectedAddress: String?
    ): Single<DalledorExploreResponse>

    /**
     * Each nullable argument is left out of the URL when it is null. When limit is given, it is
     * sent as its decimal string.
     */
    @GET(EXPLORE_SECTION_ITEMS_V1)
    fun getExploreSectionItems(
        @Query("sectionId") sectionId: String,
        @Query("cursor") cursor: String?,
        @Query("currency") currency: String,
        @Query("sortedBy") sortBy: String?,
        @Query("limit") limit: Int?,
        @Query("addresses") addresses: String?,
        @Query("selectedAddress") selectedAddress: String?,
    ): Single<ExploreSectionItemsResponse>

    @GET(EXPLORE_GET_MINT_DETAILS)
    fun getMintDetails(
        @Query("uId") mintId: String,
        @Query("address") accountAddress: String
    ): Single<ExploreMintDetailsResponse>

    @GET(EXPLORE_QUEST_DETAILS)
    fun getQuestDetails(
        @Query("questId") id: String,
        @Query("selectedAddress") selectedAddress: String
    ): Single<ExploreQuestDetailsResponse>

    @POST(CHANGE_MINT_STATUS)
    fun changeMintStatus(@Body request: ChangeMintStatusRequest): Single<ChangeMintStatusResponse>

    @GET(SECURITY_CHECK)
    fun checkDomain(@Query("url") url: String): Single<CheckDappUrlResponse>
}

private const val EXPLORE_SECTIONS_V1 = "/explore/get-sections/v1"

private const val EXPLORE_SECTION_ITEMS_V1 = "/explore/get-section-items/v1"
private const val EXPLORE_GET_MINT_DETAILS = "/daylight/get-mint/v1"
private const val CHANGE_MINT_STATUS = "/daylight/change-mint-status/v1"
/**
 * Without a leading slash, this path is resolved against the base URL's path instead of the host
 * root. With the root base URL, both forms reach the same place.
 */
private const val EXPLORE_QUEST_DETAILS = "loyalty/get-quest/v1"
private const val V1 = "v1"
private const val WALLET = "/wallet"

private const val SEARCH_V1 = "/search/query/v1"

/**
 * Expands to /wallet/get-meta/v1, and the other wallet paths follow the same prefix, name and
 * version pattern.
 */
private const val META = "$WALLET/get-meta/$V1"
private const val SHORT_META = "$WALLET/get-short-meta/$V1"
private const val REFER = "$WALLET/refer/$V1"
private const val CHECK_REFERRAL = "$WALLET/check-referral/$V1"
private const val IMPORT_WALLET = "$WALLET/import/$V1"
private const val CONNECT_WALLET = "$WALLET/connect-chain/$V1"

/**
 * Resolves to /security/check-url/v1.
 */
private const val SECURITY_CHECK = "/security/check-url/$V1"

/**
 * This constant is public, unlike the path constants, so other code can name this header.
 */
const val HEADER_WALLET_PROVIDER = "Dalledor-Wallet-Provider"

/*
 * Wraps the ZpiService calls behind ZpiRepository, passing most requests straight through and
 * adding error handling to a few. Wallet metadata lookups join their identifiers with commas into
 * one request. On any error they fall back to address-only entries through fallbackToSingle.
 * Referral calls send failures through mapWalletErrors, so callers see a WalletNetworkError chosen
 * from the status code. Import and connect reports turn error lists in the response body into
 * exceptions and resubscribe on failure, and explore sections and search use the default currency.
 */
package io.dalledor.android.data.zpi.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.dalledor.android.core.accounts.models.AddressEntityFactory
import io.dalledor.android.data.zpi.net.ZpiService
import io.dalledor.android.data.zpi.net.requests.ChangeMintStatusRequest
import io.dalledor.android.data.zpi.net.requests.ConnectWalletRequest
import io.dalledor.android.data.zpi.net.requests.MarkImportedWalletRequest
import io.dalledor.android.data.zpi.net.requests.MintAction
import io.dalledor.android.data.zpi.net.requests.referral.ReferWalletRequest
import io.dalledor.android.data.zpi.net.response.CheckDappUrlResponse
import io.dalledor.android.data.zpi.net.response.explore.ChangeMintStatusResponse
import io.dalledor.android.data.zpi.net.response.explore.ExploreMintDetailsResponse
import io.dalledor.android.data.zpi.net.response.explore.ExploreSectionItemsResponse
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreResponse
import io.dalledor.android.data.zpi.net.response.explore.DalledorSearchData
import io.dalledor.android.data.zpi.net.response.meta.ReferrerResponse
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import io.dalledor.android.data.zpi.net.response.meta.WalletNetworkError
import io.dalledor.android.data.zpi.net.statusCode
import io.dalledor.data.settings.models.Currency
import timber.log.Timber
import javax.inject.Inject

/**
 * Retries after a failed import or connect report, so each is sent at most 6 times in total.
 */
private const val RETRY_ON_CONNECT_IMPORT_ERROR = 5L

class ZpiRepositoryImpl @Inject constructor(
    private val api: ZpiService
) : ZpiRepository {

    // On failure, returns bare metadata built from the identifiers that parse as valid addresses
    private fun fallbackToSingle(
        single: Single<List<WalletMetaData>>,
        identifiers: List<String>
    ): Single<List<WalletMetaData>> {
        // onErrorResumeNext catches every error type, not only transport failures, so an exception
        // thrown by the upstream map also yields the fallback list.
        return single.onErrorResumeNext {
            // Identifiers for which createAddressEntity returns null are dropped, so a list where
            // none parse gives an empty list rather than an error.
            val metaDataList = identifiers.mapNotNull { identifier ->
                AddressEntityFactory.createAddressEntity(identifier)?.let {
                    // The address comes from the parsed entity, not the raw identifier, and the
                    // four remaining fields are left null.
                    WalletMetaData(
                        it.address,
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
            Single.just(metaDataList)
        }
    }

    private fun <T> mapWalletErrors(single: Single<T>): Single<T> {
        return single.onErrorResumeNext {
            // The original throwable is replaced, not wrapped, so only its status code survives
            // into the WalletNetworkError.
            val code = it.statusCode()
            Single.error(WalletNetworkError.fromStatusCode(code))
        }
    }

    override fun changeMintStatus(
        accountAddressList: List<String>,
        mintId: String,
        action: MintAction
    ): Single<ChangeMintStatusResponse> {
        return api.changeMintStatus(ChangeMintStatusRequest(accountAddressList, mintId, action))
    }

    override fun checkDomain(url: String): Single<CheckDappUrlResponse> {
        return api.checkDomain(url)
    }

    override fun checkReferral(referralCode: String): Single<ReferrerResponse> {
        // Only the network call is wrapped, so the BadResponse thrown below for a null data field
        // reaches the caller unmapped.
        return mapWalletErrors(
            api.checkReferral(referralCode)
        ).map { it.data ?: throw WalletNetworkError.BadResponse() }
    }

    override fun getExploreSectionItems(
        sectionId: String,
        cursor: String?,
        currency: Currency,
        sortBy: String?,
        limit: Int?,
        addresses: String?,
        selectedAddress: String?
    ): Single<ExploreSectionItemsResponse> {
        // The currency is sent by its title string, unlike getExploreSections and search, which
        // use the default currency.
        return api.getExploreSectionItems(sectionId, cursor, currency.title, sortBy, limit, addresses, selectedAddress)
    }

    override fun getExploreSections(addresses: String?, selectedAddress: String?): Single<DalledorExploreResponse> {
        // takeIf sends an empty addresses string as null, the same as passing no addresses; for
        // example "" becomes null while "a,b" is sent as is.
        return api.getExploreSections(Currency.default.title, addresses.takeIf { it?.isNotEmpty() == true }, selectedAddress)
    }

    override fun getMintDetails(
        mintId: String,
        accountAddress: String
    ): Single<ExploreMintDetailsResponse> {
        return api.getMintDetails(mintId, accountAddress)
    }

    override fun getQuestDetails(questId: String, selectedAddress: String): Single<DalledorExploreQuest> {
        // map unwraps the response envelope and returns only its data field.
        return api.getQuestDetails(questId, selectedAddress).map { it.data }
    }

    /**
     * first() runs after the fallback, so the Single fails with NoSuchElementException when the
     * service returns an empty list. The same happens when the request fails and the identifier
     * does not parse as an address.
     */
    override fun getWalletMetadata(identifiers: String): Single<WalletMetaData> {
        return fallbackToSingle(
            api.getMeta(identifiers).map { it.walletMetaDataList },
            listOf(identifiers)
        ).map { it.first() }
    }

    /**
     * Follows the same path as getWalletMetadata, including the empty-list failure of first(), but
     * calls the short metadata endpoint.
     */
    override fun getWalletShortMetadata(identifiers: String): Single<WalletMetaData> {
        return fallbackToSingle(
            api.getShortMeta(identifiers).map { it.walletMetaDataList },
            listOf(identifiers)
        ).map { it.first() }
    }

    override fun getWalletsMetadata(identifiers: List<String>): Single<List<WalletMetaData>> {
        // The list is sent as one request, for example ["a", "b"] becomes "a,b". The length and
        // order of the returned list are not checked against the input.
        return fallbackToSingle(
            api.getMeta(identifiers.joinToString(separator = ",")).map { it.walletMetaDataList },
            identifiers
        )
    }

    override fun getWalletsShortMetadata(identifiers: List<String>): Single<List<WalletMetaData>> {
        return fallbackToSingle(
            api.getShortMeta(identifiers.joinToString(separator = ",")).map { it.walletMetaDataList },
            identifiers
        )
    }

    /**
     * retry(RETRY_ON_CONNECT_IMPORT_ERROR) resubscribes, so the request can be sent up to 6 times
     * in total. Errors reported in the response body are thrown inside map, so they are retried as
     * well as transport errors.
     */
    override fun markAccountAsImported(addresses: List<String>): Completable {
        return api.markAccountAsImported(MarkImportedWalletRequest(addresses))
            .map {
                // A null or empty errors list counts as success.
                if(it.errors.isNullOrEmpty()) {
                    Timber.d("Wallet marked as imported successfully")
                } else {
                    Timber.e("Error marking importing wallet: ${it.errors}")
                    // Throwing here turns into onError, which is what lets retry resend a report
                    // the server rejected.
                    throw IllegalStateException("Error marking importing wallet: ${it.errors}")
                }
            }
            .retry(RETRY_ON_CONNECT_IMPORT_ERROR)
            .ignoreElement()
    }

    override fun refer(address: String, referralCode: String, signature: String): Completable {
        // The response body is discarded, and only failures are converted to WalletNetworkError
        // before completion.
        return mapWalletErrors(
            api.refer(ReferWalletRequest(address, referralCode, signature))
        ).ignoreElement()
    }

    /**
     * Like markAccountAsImported, errors in the response body are thrown so that
     * retry(RETRY_ON_CONNECT_IMPORT_ERROR) resends the report, up to 6 attempts in total.
     */
    override fun reportConnectWallet(addresses: List<String>, chainSlug: String): Completable {
        return api.reportConnectWallet(ConnectWalletRequest(addresses, chainSlug))
            .map {
                // A null or empty errors list counts as success.
                if(it.errors.isNullOrEmpty()) {
                    Timber.d("Wallet connected successfully")
                } else {
                    Timber.e("Error connecting wallet: ${it.errors}")
                    // Throwing here turns into onError, which is what lets retry resend a report
                    // the server rejected.
                    throw IllegalStateException("Error connecting wallet: ${it.errors}")
                }
            }
            .retry(RETRY_ON_CONNECT_IMPORT_ERROR)
            .ignoreElement()
    }

    override fun search(query: String, exploreSectionId: String?): Single<DalledorSearchData> {
        // The currency is always the default, and map returns only the data field of the response.
        return api.search(query, Currency.default.title, exploreSectionId).map { it.data }
    }

}

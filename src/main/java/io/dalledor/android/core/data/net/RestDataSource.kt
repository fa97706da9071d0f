/*
 * Wraps the exchange-rate, app-update and wallet-exporter REST services as Rx streams. Rates pass
 * through unchanged, and update info is flattened into a triple. Wallet export and import share
 * CryptoManager. Export serializes the addresses to JSON, encrypts them, uploads the ciphertext
 * and builds a link holding the returned id and the key. Import fetches the ciphertext by that id
 * and decrypts it with the key back into address records.
 */
package io.dalledor.android.core.data.net

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.db.CryptoManager
import io.dalledor.android.core.data.model.net.response.ExchangeRateResponse
import io.dalledor.android.core.data.model.net.response.WalletExportedBody
import io.dalledor.android.core.data.model.net.response.WebWalletResponse
import io.dalledor.android.core.data.net.api.AppUpdateService
import io.dalledor.android.core.data.net.api.ExchangeRateApiService
import io.dalledor.android.core.data.net.api.WalletExporterApiService
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription

class RestDataSource(
    private val exchangeRateApiService: ExchangeRateApiService,
    private val appUpdateService: AppUpdateService,
    private val walletExporterApiService: WalletExporterApiService,
    private val cryptoManager: CryptoManager
) {

    fun fetchFiatExchangeRates(): Single<ExchangeRateResponse> {
        return exchangeRateApiService.fetchFiatExchangeRates()
    }

    /**
     * Triple order is version, download URL, version code.
     */
    fun getLastAppVersion(): Observable<Triple<String, String, Long>> = appUpdateService.getAppUpdateInfo().map {
        Triple(
            it.version,
            it.downloadUrl,
            it.versionCode
        )
    }

    /**
     * If decryption returns null, the result is an empty list rather than an error. A group of
     * "primary" in any letter case puts the address in the summary, and subscribed wallets get
     * every notification subscription.
     */
    fun getAccounts(dataId: String, key: String): Observable<List<AddressName>> {
        return walletExporterApiService.getMessage(dataId)
            .subscribeOn(Schedulers.io())
            .map {
                val text = it.result.content
                val json = cryptoManager.decrypt(text, key)
                if (json != null) {
                    val webWalletResponse = Gson().fromJson(json, WebWalletResponse::class.java)
                    webWalletResponse.wallets.map {
                        AddressName(
                            address = it.address,
                            isInSummary = it.group.lowercase() == "primary",
                            chainNamespace = AddressUtil.chainNamespace(it.address),
                            eventsNotificationSubscriptionList = if (it.subscribed) EventNotificationSubscription.all() else listOf()
                        )
                    }
                } else
                    listOf<AddressName>()
            }
    }


    /**
     * Only the ciphertext is uploaded. The key goes into the link's fragment after '#', which
     * browsers do not send in HTTP requests.
     */
    fun generateExportWalletLink(items: List<AddressName>): Observable<String> {
        // fromCallable defers serialization and encryption until subscription, so the trailing
        // subscribeOn(io) runs them on the IO scheduler.
        return Observable.fromCallable {
            val response = WebWalletResponse(
                wallets = items.map { with(WebWalletResponse) { it.toWallet() } }
            )
            val jsonList = Gson().toJson(response)
            cryptoManager.encrypt(jsonList)
        }.flatMap { encrypted ->
            walletExporterApiService.addEntry(WalletExportedBody(encrypted.first))
                .map {
                    "https://app.wallet.example/import?dataid=${it.result}#key=${encrypted.second}"
                }
        }.subscribeOn(Schedulers.io())
    }
}

package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmList
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.getType
import java.math.BigDecimal

class LocalDataSource {
    fun getGasPrice(chainSlug: String): SpeedTransactionDB? {
        // The results are frozen and the match is copied out before use closes the Realm, so the
        // caller gets an object that stays readable afterwards.
        return Realm.getDefaultInstance().use {
            it.where(SpeedTransactionDB::class.java)
                .equalTo(SpeedTransactionDB::chainSlug.name, chainSlug)
                .findAll()
                .freeze()
                .let {
                    // A selected row takes priority; only when none is selected does the first
                    // Fast row apply. The result is null when neither exists.
                    val useSelected = it.any { it.isSelected }
                    it.firstOrNull { if (useSelected) it.isSelected else it.getType() == SpeedType.Fast }
                }
                ?.let { dbSpeed ->
                    it.copyFromRealm(
                        dbSpeed
                    )
                }
        }
    }

    fun createTokenToExchange(assetCodes: List<String>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val tokenToExchanges = it.where(TokenToExchange::class.java)
                    .findAll()
                val createReceivedList = { getReceivedTokenToExchange(assetCodes) }

                // Rows are only seeded when the table is empty; later calls never add new asset
                // codes.
                if (tokenToExchanges.isEmpty()) {
                    val tokensToObserve = assetCodes.map {
                            TokenToExchange(
                                it,
                                it == "eth"
                            )
                        }
                        .toMutableList()
                        .also {
                            // Add the received tokens as well
                            it.addAll(createReceivedList())
                        }
                    // The outer realm is used here, but this still runs inside the transaction
                    // opened on the same instance.
                    realm.copyToRealmOrUpdate(tokensToObserve)
                }
            }
        }
    }

    /**
     * Returns the stored Asset for the first chosen token of the given type whose code differs
     * from the excluded one, or null if there is none.
     */
    fun getUnmanagedSelectedToken(
        assetToExcludeFromList: String,
        value: Int
    ): Asset? {
        var asset: Asset? = null
        Realm.getDefaultInstance().use { realm ->
            asset = realm.where(TokenToExchange::class.java)
                .notEqualTo(TokenToExchange::assetCode.name, assetToExcludeFromList)
                .equalTo(TokenToExchange::mType.name, value)
                .equalTo(TokenToExchange::isChosen.name, true)
                .findFirst()
                ?.let { tokenSelected ->
                    realm.where(Asset::class.java)
                        .equalTo(Asset::assetCode.name, tokenSelected.assetCode)
                        .findFirst()
                }

            // The copy is made before use closes the Realm, so the returned Asset stays usable
            // after the Realm is gone.
            asset = asset
                ?.let { asset ->

                    realm.copyFromRealm(asset)
                }
        }

        return asset
    }

    fun getAssetWithBalance(
        assetCode: String,
        addressWallet: String,
        chainSlug: String?
    ): Flowable<Pair<Asset, Optional<BigDecimal>>> =
        Realm.getDefaultInstance()
            .let { realm ->
                realm.where(Asset::class.java)
                    .equalTo(Asset::assetCode.name, assetCode)
                    .let { asset ->
                        if (realm.isAutoRefresh) {
                            // On an auto-refreshing Realm the query keeps emitting as the data
                            // changes; otherwise a single frozen snapshot is emitted once.
                            asset.findAllAsync()
                                .asFlowable()
                                .filter { it.isLoaded }
                                .filter { it.isValid }
                        } else {
                            // This Realm is never closed here, so it stays open while the Flowable
                            // is in use.
                            Flowable.just(
                                asset.findAll()
                                    .freeze()
                            )
                                .filter { it.isLoaded }
                                .filter { it.isValid }
                        }
                    }
                    .map { it.first() }
                    .switchMap { asset ->
                        observeAddressAsset(
                            addressWallet,
                            assetCode,
                            chainSlug
                        )
                            .map { balance ->
                                asset to balance
                            }
                    }
            }

    fun observeSelectedTokenToExchange(
        assetToExcludeFromList: String?,
        addressWallet: String,
        receivedAssetCode: String? = null,
        type: TokenToExchange.Type = TokenToExchange.Type.Sent,
        chainSlug: String?
    ): Flowable<Pair<Optional<Asset>, Optional<BigDecimal>>> =
        Realm.getDefaultInstance()
            .let { realm ->
                realm.where(TokenToExchange::class.java)
                    .equalTo(TokenToExchange::isChosen.name, true)
                    .equalTo(TokenToExchange::mType.name, type.value)
                    .let {
                        // A null exclusion leaves the query without an assetCode filter.
                        if (assetToExcludeFromList != null) {
                            it.notEqualTo(
                                TokenToExchange::assetCode.name,
                                assetToExcludeFromList
                            )
                        } else {
                            it
                        }
                    }
                    .let { tokenToExchange ->
                        if (realm.isAutoRefresh) {
                            // The async results emit again whenever chosen rows change, and
                            // switchMap drops the previous asset observation.
                            tokenToExchange.findAllAsync()
                                .asFlowable().filter { it.isValid }
                                .filter { it.isLoaded }
                        } else {
                            Flowable.just(tokenToExchange.findAll())
                                .filter { it.isValid }
                                .filter { it.isLoaded }
                        }
                            .filter { receivedAssetCode == null || it.isNotEmpty() }
                    }
                    .switchMap { tokenToExchange ->
                        observeAsset(tokenToExchange.first()!!.assetCode)
                            .map {
                                // With no received code the first chosen row's code is paired;
                                // otherwise only a chosen row matching receivedAssetCode counts,
                                // and the code is null when none matches.
                                it to if (receivedAssetCode == null) {
                                    tokenToExchange.first()!!.assetCode
                                } else tokenToExchange.firstOrNull { it.assetCode == receivedAssetCode }?.assetCode
                            }
                    }
                    .switchMap { (assetFound, assetCode) ->
                        observeAddressAsset(addressWallet, assetCode, chainSlug)
                            .map {
                                assetFound to it
                            }
                    }
            }

    fun selectTokenToExchangeToValuedOnChain(
        excludedAsset: String,
        addressWallet: String,
        chainSlug: String,
        chainNativeAssetCode: String,
        value: Int
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {realm ->
                realm.where(AddressPositionDB::class.java)
                    .equalTo(AddressPositionDB::ownerAddress.name, addressWallet)
                    .equalTo("isDisplayable", true)
                    .equalTo("chainSlug", chainSlug)
                    .equalTo("type", "asset")
                    .notEqualTo("_quantity", "0")
                    .apply {
                        // A blank excluded code adds no filter, so every displayable non-zero
                        // position on the chain can be picked.
                        if (excludedAsset.isNotBlank()) {
                            notEqualTo("asset.${Asset::assetCode.name}", excludedAsset)
                        }
                    }
                    .findAll()
                    .maxByOrNull { it.valueFiatBigDecimal }
                    ?.asset
                    ?.assetCode
                    .let { mostValuableAssetCode ->
                        realm.where(TokenToExchange::class.java)
                            .equalTo(TokenToExchange::mType.name, value)
                            .findAll()
                            .onEach {
                                // Every row of this type is first cleared, so at most the rows
                                // whose code matches the most valuable asset stay chosen.
                                if (it.isChosen) {
                                    it.isChosen = false
                                }

                                // The match ignores case, and a null code matches no row, so every
                                // row stays cleared.
                                if (it.assetCode.equals(mostValuableAssetCode, true)) {
                                    it.isChosen = true
                                }
                            }
                            .let { isChosenAvailable ->
                                // Keep the existing entries when one of them matched
                                if (isChosenAvailable.any { it.isChosen }) {
                                    // At least one row already matches the most valuable asset, so
                                    // only the cleared and updated flags are written back and no
                                    // new row is created.
                                    realm.copyToRealmOrUpdate(isChosenAvailable)
                                    return@let
                                }

                                // No row for this type matched, so a chosen row is made for the
                                // most valuable asset, or for the chain's native asset when no
                                // position qualified.
                                realm.copyToRealmOrUpdate(
                                    TokenToExchange(
                                        mostValuableAssetCode ?: chainNativeAssetCode,
                                        true,
                                        value
                                    )
                                )
                                realm.copyToRealmOrUpdate(isChosenAvailable)
                            }
                    }
            }
        }
    }

    fun selectTokenToExchange(
        assetCode: String,
        excludedAsset: String?,
        value: Int,
        asset: Asset? = null
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // A caller-supplied asset is used as given; otherwise it is looked up by code
                // inside this transaction.
                val asset = asset ?: it.where(Asset::class.java)
                    .equalTo(Asset::assetCode.name, assetCode)
                    .findFirst()

                // A non-native asset replaces its stored row: the old row is deleted first, then
                // the given one is inserted.
                if (asset != null && !asset.isNative) {
                    it.where(Asset::class.java)
                        .equalTo(Asset::assetCode.name, asset.assetCode)
                        .findFirst()
                        ?.deleteFromRealm()

                    it.insertOrUpdate(asset)
                }

                // A null exclusion becomes "", which only leaves out rows whose code is empty.
                it.where(TokenToExchange::class.java)
                    .equalTo(TokenToExchange::mType.name, value)
                    .notEqualTo(
                        TokenToExchange::assetCode.name,
                        excludedAsset ?: ""
                    )
                    .findAll()
                    .onEach {
                        // Exactly the rows whose code equals assetCode become chosen, and every
                        // other row of this type is cleared.
                        it.isChosen = it.assetCode == assetCode
                    }
                    .let {
                        // When no existing row matched, a new chosen row is inserted together with
                        // all the cleared rows in one list.
                        it.find { it.isChosen }
                            ?: TokenToExchange(assetCode, true, value)
                                .also { chosen ->
                                    RealmList(chosen).run {
                                        addAll(it)
                                        realm.insertOrUpdate(this)
                                    }
                                }
                    }
            }
        }
    }

}

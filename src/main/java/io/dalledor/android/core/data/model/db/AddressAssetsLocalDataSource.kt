/*
 * Reads and updates AddressPositionDB rows in Realm, which hold an owner address's positions by
 * asset code, chain slug and type. Most queries start from the same filters: owner address, asset
 * code, isDisplayable set to true and a list of types. Optional filters for chain and non-zero
 * quantity can be added, and the quantity filter compares stored text. Lookups that return lists
 * copy their rows out with copyFromRealm, while observeAddressAsset streams live results. The
 * post-send update runs as an asynchronous write transaction.
 */
package io.dalledor.android.core.data.model.db

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmResults
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import java.math.BigDecimal

class AddressAssetsLocalDataSource(
    private val realmManager: RealmManager,
) {

    fun observeAddressAsset(
        addressWallet: String,
        assetCodes: List<String>,
        chainSlug: String? = null,
        filterQuantityZero: Boolean = false,
        types: Array<String> = arrayOf("asset")
    ): Flowable<out List<AddressPositionDB>> {
        // This instance is not closed here, and the results returned from it stay bound to it.
        val instance = Realm.getDefaultInstance()
        val query = instance.where(AddressPositionDB::class.java)
            .equalTo("ownerAddress", addressWallet)
            .`in`("asset.assetCode", assetCodes.toTypedArray())
            .equalTo("isDisplayable", true)
            .`in`("type", types)
        chainSlug?.let {
            query.equalTo("chainSlug", it)
        }
        if (filterQuantityZero) {
            // The comparison is on text, so only the exact string "0" is excluded; a value stored
            // as "0.00" would still pass.
            query.notEqualTo("_quantity", "0")
        }
        // With auto-refresh, findAllAsync emits again on each change, and the isLoaded filter
        // drops the first emission that is not yet loaded. Without auto-refresh, a single
        // synchronous findAll result is emitted once and the stream completes.
        return when (instance.isAutoRefresh) {
            true -> query.findAllAsync().asFlowable()
                .filter(RealmResults<AddressPositionDB>::isLoaded)
                .filter(RealmResults<AddressPositionDB>::isValid)
            false -> Flowable.just(query.findAll())
                .filter(RealmResults<AddressPositionDB>::isLoaded)
                .filter(RealmResults<AddressPositionDB>::isValid)
        }
    }

    /**
     * Counts only positions whose stored quantity text differs from "0", so a value stored as
     * "0" does not count as held.
     */
    fun isAccountHoldsAssetPosition(
        accountAddress: String,
        assetCode: String,
        types: Array<String>
    ): Boolean {
        val realm = realmManager.getLocalInstance()
        val query = realm.where(AddressPositionDB::class.java)
            .equalTo("ownerAddress", accountAddress)
            .equalTo("asset.assetCode", assetCode)
            .equalTo("isDisplayable", true)
            .`in`("type", types)
        query.notEqualTo("_quantity", "0")
        // Example: one matching row with quantity "5" gives a count of 1 and so true, while rows
        // that all hold "0" give false.
        return query.count() > 0
    }


    fun getAccountsAssetPositions(
        accountAddressList: List<String>,
        assetCode: String,
        types: Array<String>
    ): MutableList<AddressPositionDB> {
        realmManager.getLocalInstance().use { realm ->
            val query = realmManager.getLocalInstance().where(AddressPositionDB::class.java)
                .`in`("ownerAddress", accountAddressList.toTypedArray())
                .equalTo("asset.assetCode", assetCode)
                .equalTo("isDisplayable", true)
                .`in`("type", types)
            query.notEqualTo("_quantity", "0")
            // The copy detaches the rows, so the list stays readable after use closes the
            // instance.
            return realm.copyFromRealm(query.findAll())
        }
    }

    fun updateAddressPositionAfterSendAction(
        accountAddress: String,
        assetCode: String,
        chainSlug: String,
        sentAssetQuantity: BigDecimal,
        sentAssetValueFiat: Double
    ) {
        // executeTransactionAsync schedules the write, so this method returns before the position
        // changes.
        Realm.getDefaultInstance().use { realm: Realm ->
            realm.executeTransactionAsync { instance ->
                val assetPositionDB = instance.where(AddressPositionDB::class.java)
                    .equalTo("ownerAddress", accountAddress)
                    .equalTo("asset.assetCode", assetCode)
                    .equalTo("chainSlug", chainSlug)
                    .findFirst()
                // Only the first position matching owner, asset and chain is updated. If none
                // matches, nothing is written.
                assetPositionDB?.let { assetFromDB ->
                    val newQuantity = assetFromDB.quantity.subtract(sentAssetQuantity)
                    assetFromDB._quantity = newQuantity.toString()

                    val value = assetFromDB.valueFiat
                    // The fiat value drops by the amount sent, so 50.0 minus 15.0 leaves 35.0.
                    assetFromDB.valueFiat = value - sentAssetValueFiat

                    instance.copyToRealmOrUpdate(assetFromDB)
                }
            }
        }
    }

    fun getAddressPositionDbWithTheHighestBalance(
        excludedAsset: String,
        addressWallet: String,
        chainSlug: String
    ): AddressPositionDB? = Realm.getDefaultInstance().use { realm ->
            val query = realm.where(AddressPositionDB::class.java)
                .equalTo("ownerAddress", addressWallet)
                .equalTo("isDisplayable", true)
                .equalTo("chainSlug", chainSlug)
                .equalTo("type", "asset")
                .notEqualTo("_quantity", "0")
            // A blank excludedAsset adds no exclusion, so every asset code on the chain competes.
            if (
                excludedAsset.isNotBlank()
            ) {
                query.notEqualTo("asset.assetCode", excludedAsset)
            }
            // Example: positions worth 20 and 45 in fiat give the one worth 45. On a tie,
            // maxByOrNull keeps the first one found, and with no rows the result is null.
            realm.copyFromRealm(query.findAll())
                .filter { position ->
                    position.isValid && position.isLoaded
                }
                .maxByOrNull { position ->
                    position.valueFiatBigDecimal
                }
        }

    /**
     * Returns null when no Asset has the code. Otherwise it returns the copied Asset paired with
     * the first matching position's quantity, and that second value is null when no position
     * matches.
     */
    fun getAssetAndBalance(
        assetCode: String,
        addressWallet: String,
        chainSlug: String?
    ): Pair<Asset, Optional<BigDecimal>?>? = Realm.getDefaultInstance().use { realm ->
        val asset = realm.where(Asset::class.java)
            .equalTo("assetCode", assetCode)
            .findFirst()
            ?.let {
                realm.copyFromRealm(it)
            }

        when (asset) {
            is Asset -> {
                // Each Realm query call returns the same builder, so these statements all add
                // filters to one query, which the last call yields.
                val query = realm.where(AddressPositionDB::class.java).run {
                    equalTo("ownerAddress", addressWallet)
                    equalTo("isDisplayable", true)
                    chainSlug?.let { equalTo("chainSlug", it) }
                    equalTo("asset.assetCode", assetCode).equalTo("type", "asset")
                }
                // The quantity is read while the instance is still open, before use closes it.
                val balance: Optional<BigDecimal>? = query.findAll().firstOrNull()?.quantity?.toOptional()
                asset to balance
            }

            null -> null
        }
    }

    fun getAddressAsset(
        addressWallet: String,
        assetCode: String,
        chainSlug: String? = null,
        filterQuantityZero: Boolean = false,
        types: Array<String> = arrayOf("asset")
    ): List<AddressPositionDB> {
        // Works like observeAddressAsset for a single asset code, but returns a detached snapshot
        // instead of a stream.
        Realm.getDefaultInstance().use { realm ->
            val query = realm.where(AddressPositionDB::class.java)
                .equalTo("ownerAddress", addressWallet)
                .equalTo("asset.assetCode", assetCode)
                .equalTo("isDisplayable", true)
                .`in`("type", types)
            chainSlug?.let {
                query.equalTo("chainSlug", chainSlug)
            }
            if (filterQuantityZero) {
                query.notEqualTo("_quantity", "0")
            }
            return realm.copyFromRealm(query.findAll())
        }
    }
}

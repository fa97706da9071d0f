package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.data.realm.model.FavoriteTokenDb
import io.dalledor.android.core.data.realm.model.KeyValuePair
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.local.legacy.models.type

class LocalDataSource(
    private val realmManager: RealmManager,
) {

    fun observeGasPrice(chainSlug: String): Flowable<Optional<SpeedTransactionDB>> {
        val query = realmManager.getLocalInstance()
            .where<SpeedTransactionDB>()
            .equalTo("chainSlug", chainSlug)

        // Async queries need a looper-backed auto-refresh instance. Without one, a single frozen
        // snapshot is emitted once, and later changes are not observed.
        val flowable = if (realmManager.getLocalInstance().isAutoRefresh) {
            query.findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        } else {
            Flowable.just(query.findAll().freeze())
                .filter { it.isLoaded }
                .filter { it.isValid }
        }

        return flowable.map { rows ->
            val frozenList = rows.freeze()

            // Picks the selected row if any row is selected; otherwise it picks the Fast row. If
            // neither exists the result is an empty Optional.
            frozenList
                .firstOrNull { db ->
                    val isSelectedExists = frozenList.any { it.isSelected }

                    if (isSelectedExists) {
                        db.isSelected
                    } else {
                        db.type == SpeedType.Fast
                    }
                }
                ?.let(realmManager.getLocalInstance()::copyFromRealm)
                .toOptional()
        }
    }

    fun updateSelectionTransactionSpeed(
        selectedType: SpeedType,
        customEip1559Selected: Boolean? = null,
    ) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                val speedDBList = realm.where<SpeedTransactionDB>().findAll()
                // When Custom is chosen with an explicit EIP-1559 flag, the other rows decide
                // their own deselection through unselectIfCustomPriceSupported instead of being
                // cleared outright.
                speedDBList.filter { it.type != selectedType }.forEach { model ->
                    if (selectedType == SpeedType.Custom && customEip1559Selected != null) {
                        model.unselectIfCustomPriceSupported(customEip1559Selected)
                    } else {
                        model.isSelected = false
                    }
                }
                speedDBList.filter { it.type == selectedType }.forEach { model ->
                    if (model.type != SpeedType.Custom) {
                        model.isSelected = true
                    }
                }
                realm.copyToRealmOrUpdate(speedDBList)
            }
        }
    }

    fun setDefaultTransactionSpeed() {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                val speedDBList = realm.where<SpeedTransactionDB>().findAll()
                val selectedType = SpeedType.Fast
                // After this, exactly the Fast rows are selected and all others are cleared,
                // whatever the previous state was.
                speedDBList.forEach { model ->
                    model._type
                    model.isSelected = model.type == selectedType
                }
                realm.copyToRealmOrUpdate(speedDBList)
            }
        }
    }

    fun toggleFavoriteToken(assetCode: String) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                if (isFavouriteToken(assetCode)) {
                    realm.where<FavoriteTokenDb>()
                        .equalTo("assetCode", assetCode)
                        .findFirst()
                        ?.deleteFromRealm()
                } else {
                    // The timestamp feeds addedAt, which getFavoriteTokensSortedByRecentlyAdded
                    // sorts on in descending order.
                    realm.copyToRealmOrUpdate(FavoriteTokenDb(assetCode, System.currentTimeMillis()))
                }
            }
        }
    }

    fun isFavouriteToken(assetCode: String): Boolean {
        return Realm.getDefaultInstance().use { instance ->
            instance.where<FavoriteTokenDb>()
                .equalTo("assetCode", assetCode)
                .findAll()
                .isNotEmpty()
        }
    }

    fun getFavoriteTokens(): List<FavoriteTokenDb> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(
                realm.where<FavoriteTokenDb>()
                    .findAll()
            )
        }
    }

    fun getFavoriteTokensSortedByRecentlyAdded(): List<FavoriteTokenDb> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(
                realm.where<FavoriteTokenDb>()
                    .sort("addedAt", Sort.DESCENDING)
                    .findAll()
            )
        }
    }

    fun updateNotificationSubscriptions(
        accountAddress: String,
        events: List<EventNotificationSubscription>,
    ) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                realm.where<AddressName>()
                    .equalTo("address", accountAddress, Case.SENSITIVE)
                    .findFirst()
                    ?.also { name ->
                        name.eventsNotificationSubscriptionList = events
                        realm.copyToRealmOrUpdate(name)
                    }
            }
        }
    }

    fun useAsATrackWallet(accountAddress: String) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                realm.where<AddressName>()
                    .equalTo("address", accountAddress, Case.SENSITIVE)
                    .findFirst()
                    ?.also { name ->
                        name.provider = null
                        name.invalidateBackupProvider()
                        realm.copyToRealmOrUpdate(name)
                    }
            }
        }
    }

    /**
     * Returns only pairs whose address has a mobile provider; the third field is always 0.
     */
    fun getDalledorOrConnectedAccounts(): List<AccountTmpDTO> =
        realmManager.getLocalInstance()
            .where<KeyValuePair>()
            .findAll()
            .freeze()
            .filter { it.first.hasMobileProvider }
            .map { AccountTmpDTO(it.first, it.first.portfolio, 0, it.second, it.first.mobileProvider) }

    fun observeMyAndProviderEVMAccounts(): Flowable<List<AccountTmpDTO>> {
        val container = realmManager.getLocalInstance()
            .where<PublicAddressesContainer>()
            .findFirst()

        val query = realmManager.getLocalInstance()
            .where<KeyValuePair>()

        // Computed once at subscription time; the map below rereads container addresses on each
        // emission.
        val addressNames = container
            ?.addresses
            ?.map { it.first }
            .orEmpty()
            .map { it.address }

        val flowable = if (addressNames.isNotEmpty()) {
            query.findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        } else {
            query.findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        }

        return flowable.map { results ->
            val savedAddresses = container?.addresses.orEmpty().map { it.first.address }

            results.freeze()
                .filter { it.first.address in savedAddresses || it.first.hasMobileProvider }
                .map { AccountTmpDTO(it.first, it.first.portfolio, 0, it.second, it.first.mobileProvider) }
        }
    }

    fun selectTokenToExchange(asset: Asset?, type: Int, assetCode: String, oppositeAssetCode: String?) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                if (asset != null) {
                    realm.copyToRealmOrUpdate(asset)
                }
                // Only tokens on this side (type) are considered; the opposite side uses a
                // different type value.
                val tokens = realm.where<TokenToExchange>().equalTo("mType", type).findAll()
                // The same token as on the opposite side can't be chosen, so another one is taken instead
                val codeToChoose = if (assetCode.equals(oppositeAssetCode, ignoreCase = true)) {
                    // Favorites sort first because false orders before true; first() throws if
                    // every token of this type has assetCode, so at least one other token must
                    // exist.
                    tokens.sortedBy { !isFavouriteToken(it.assetCode) }
                        .first { it.assetCode != assetCode }
                        .assetCode
                } else {
                    assetCode
                }
                // Clears every previous choice so that at most the matching code stays chosen.
                tokens.forEach { token ->
                    if (token.isChosen) {
                        token.isChosen = false
                    }
                    if (token.assetCode.equals(codeToChoose, ignoreCase = true)) {
                        token.isChosen = true
                    }
                }
                // If the code was not among the existing tokens, a new chosen entry is inserted.
                // It is inserted under assetCode, not codeToChoose.
                if (tokens.none { it.isChosen }) {
                    realm.copyToRealmOrUpdate(TokenToExchange(assetCode, true, type))
                }
                realm.copyToRealmOrUpdate(tokens)
            }
        }
    }

}

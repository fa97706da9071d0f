/*
 * Reads and writes stored chain records in Realm, keyed by their caip string, by slug, or by an
 * EVM chain id turned into a caip. Writes open the default Realm, run in one transaction and close
 * it afterwards. Reads run on the manager's instance and return detached copies, so callers can
 * change them outside a transaction. The partial save, update and merge methods copy locally owned
 * fields from the stored record onto the incoming one before the upsert, because
 * copyToRealmOrUpdate replaces every field of a record with the same key.
 */
package io.dalledor.android.domain.chains.dao

import io.reactivex.Flowable
import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmExtensions
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace

/**
 * Queries go through realmManager.getLocalInstance(), while the default instance opened by each
 * method is used for transactions and copyFromRealm and is closed when use returns.
 */
class ChainInfoDAO(private val realmManager: RealmManager) {

    fun remove(chainId: Long) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                // Chain ids are only mapped into the EVM namespace here, so records from other
                // namespaces cannot be removed by this method.
                val caip = ChainCode(ChainNamespace.EVM, chainId.toString()).caip

                val localInstance = it.where(ChainInfoDB::class.java)
                    .equalTo(ChainInfoDB::caip.name, caip)
                    .findFirst()

                // The linked native and wrapped assets are deleted first because the record's
                // fields can no longer be read once the record itself is deleted; if no record
                // matches, only the balances are removed.
                localInstance?.apply {
                    nativeAsset?.deleteFromRealm()
                    wrappedAsset?.deleteFromRealm()
                    deleteFromRealm()
                }

                // Balances are matched on the numeric chainId rather than the caip, so they are
                // cleared even when no chain record was found.
                it.where(ChainBalanceDB::class.java)
                    .equalTo(ChainBalanceDB::chainId.name, chainId)
                    .findAll()
                    ?.deleteAllFromRealm()
            }
        }
    }

    fun savePartial(chainInfoDB: ChainInfoDB) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                // if chain is default, we can avoid data overriding any custom fields
                if (chainInfoDB.chainInfoEditableMetadataDB == null) {
                    // A stored record with the same caip is looked up only to borrow its editable
                    // metadata.
                    val chain =
                        it.where(ChainInfoDB::class.java)
                            .equalTo(ChainInfoDB::caip.name, chainInfoDB.caip)
                            .findFirst()
                    // A detached copy is taken so the incoming object does not hold a managed
                    // object from the record that is about to be overwritten; without a stored
                    // record or stored metadata this stays null.
                    val chainInfoEditableMetadataDB =
                        chain?.chainInfoEditableMetadataDB?.let { chainInfoEditableMetadataDB ->
                            it.copyFromRealm(chainInfoEditableMetadataDB)
                        }

                    chainInfoDB.chainInfoEditableMetadataDB = chainInfoEditableMetadataDB
                }

                // The upsert writes the incoming record, now carrying any borrowed metadata, over
                // the stored one with the same primary key.
                it.copyToRealmOrUpdate(chainInfoDB)
            }
        }
    }

    /**
     * Saves [chainInfos], keeping the locally editable fields of chains that are already stored.
     * When [shouldDeleteNotPresentInfos] is set, stored chains that are not custom and not in [chainInfos] are
     * removed afterwards.
     */

    fun updatePartial(
            chainInfos: List<ChainInfoDB>,
            shouldDeleteNotPresentInfos: Boolean = true
    ) {
        // Each element's chainCode is taken as a string; it is used both for the stored-record
        // lookup and for the deletion filter below.
        val caipList = chainInfos.map { it.chainCode }

        Realm.getDefaultInstance().use {
            it.executeTransaction {
                // when sync details with server db, we only need to allow modification on some fields, other fields would follow new data from server
                getListWithChainCodes(caipList.map { caip -> ChainCode(caip) })
                        .apply {
                            chainInfos.forEach {
                                // The stored record is matched on caip, so an incoming chain that
                                // matches only by slug keeps its server values.
                                val dbChain = find { chain -> chain.caip == it.caip }

                                // Incoming chains with no stored match are saved exactly as they
                                // arrived.
                                if (dbChain != null) {
                                    // keep a user-changed rpc url, otherwise take the new one
                                    it.rpcURLPublic =
                                            if (dbChain.defaultRpcURLPublic != dbChain.rpcURLPublic) dbChain.rpcURLPublic else it.rpcURLPublic

                                    // Visibility, connection and pinning are local state and
                                    // always come from the stored record.
                                    it.isVisible = dbChain.isVisible
                                    it.isConnected = dbChain.isConnected
                                    it.isPinned = dbChain.isPinned
                                    // The custom flag survives only if the stored record was
                                    // custom and the incoming record has a slug; a server record
                                    // with no slug always ends up not custom.
                                    it.isCustom =
                                            !it.chainSlug.isNullOrEmpty() && dbChain.isCustom

                                    // holding custom network info
                                    it.chainInfoEditableMetadataDB =
                                            dbChain.chainInfoEditableMetadataDB

                                    // the chain got a slug it didn't have locally, mark it as connected
                                    if (it.chainSlug.isNullOrBlank() || !dbChain.chainSlug.isNullOrBlank()) return@forEach

                                    // Example: stored slug null, incoming slug "abc", so the
                                    // return is skipped and the chain is marked connected even if
                                    // the stored record was not.
                                    it.isConnected = true
                                }
                            }
                        }

                // Every incoming record is written, with the local fields set above.
                it.copyToRealmOrUpdate(chainInfos)

                // Custom records are never deleted here; any other record whose chainCode is
                // missing from the incoming list is deleted in the same transaction.
                if (shouldDeleteNotPresentInfos) {
                    it.where(ChainInfoDB::class.java)
                            .equalTo(ChainInfoDB::isCustom.name, false)
                            .not()
                            .`in`(ChainInfoDB::chainCode.name, caipList.toTypedArray())
                            .findAll().deleteAllFromRealm()
                }
            }
        }
    }

    /**
     * fieldName must name a boolean field of ChainInfoDB, since the query compares it with true;
     * the result holds detached copies with equal entries removed.
     */
    fun getListByBooleanFieldName(fieldName: String): List<ChainInfoDB> {
        return realmManager.getLocalInstance()
                .where(ChainInfoDB::class.java)
                .equalTo(fieldName, true)
                .findAll()
                .map {
                    realmManager.getLocalInstance().copyFromRealm(it)
                }
                .distinct()
    }

    /**
     * A single string is compared with both the caip and the slug fields, and the first record
     * matching either is returned as a detached copy, or null if none match.
     */
    operator fun get(caipOrSlug: String): ChainInfoDB? {
        return Realm.getDefaultInstance().use {
            return@use realmManager.getLocalInstance()
                    .where(ChainInfoDB::class.java)
                    .equalTo(ChainInfoDB::caip.name, caipOrSlug)
                    .or()
                    .equalTo(ChainInfoDB::chainSlug.name, caipOrSlug)
                    .findFirst()
                    ?.let { chainInfo ->
                        return@let it.copyFromRealm(chainInfo)
                    }
        }
    }

    operator fun get(chainCode: ChainCode): ChainInfoDB? {
        return Realm.getDefaultInstance().use {
            return@use realmManager.getLocalInstance()
                    .where(ChainInfoDB::class.java)
                    .apply {
                        // The slug condition is added only when a slug is set, and or() is
                        // inserted only when both a slug and a caip are set, so a code with just
                        // one of them gives a single condition.
                        if (chainCode.slug.isNullOrEmpty().not()) {
                            equalTo(ChainInfoDB::chainSlug.name, chainCode.slug)
                        }

                        if (chainCode.caip.isNotEmpty()) {
                            if (chainCode.slug.isNullOrEmpty().not()) {
                                or()
                            }
                            equalTo(ChainInfoDB::caip.name, chainCode.caip)
                        }

                    }
                    .findFirst()
                    ?.let { chainInfo ->
                        return@let it.copyFromRealm(chainInfo)
                    }
        }
    }

    /**
     * The stored records for the incoming caips that already have editable metadata are read
     * first, because the upserts below would replace them.
     */
    fun savePartial(chains: List<ChainInfoDB>) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                val realm = it
                val existingPreferenceChainInfos = realm.where(ChainInfoDB::class.java)
                        .`in`(ChainInfoDB::caip.name, chains.map { it.caip }.toTypedArray())
                        .findAll()
                        .filter {
                            it.chainInfoEditableMetadataDB != null
                        }
                        .map {
                            // realm entity is a live query by default, would be modified by copyToRealmOrUpdate(), copy from realm
                            realm.copyFromRealm(it)
                        }

                // Incoming chains without metadata take the metadata of the stored record with the
                // same caip; apply changes the objects in chains themselves.
                val processedChains = chains
                        .filter { it.chainInfoEditableMetadataDB == null }
                        .map {
                            it.apply {
                                this.chainInfoEditableMetadataDB =
                                        existingPreferenceChainInfos.find { chainInfo -> chainInfo.caip == this.caip }?.chainInfoEditableMetadataDB
                            }
                        }

                // Processed chains are written first, then the chains that carry metadata, all
                // inside the same transaction.
                realm.copyToRealmOrUpdate(processedChains)
                realm.copyToRealmOrUpdate(chains.filter { it.chainInfoEditableMetadataDB != null })
            }
        }
    }

    /**
     * contains is a substring match on the caip, so every record whose caip includes
     * canonicalNamespace anywhere is counted.
     */
    fun getCount(canonicalNamespace: String): Long {
        Realm.getDefaultInstance().use {
            return it.where(ChainInfoDB::class.java)
                    .contains(ChainInfoDB::caip.name, canonicalNamespace)
                    .count()
        }
    }

    /**
     * Looks up only the EVM-namespace caip built from the id and returns a detached copy, or null.
     */
    operator fun get(chainId: Long): ChainInfoDB? {
        val caip = ChainCode(ChainNamespace.EVM, chainId.toString()).caip
        return Realm.getDefaultInstance().use {
            return@use realmManager.getLocalInstance()
                    .where(ChainInfoDB::class.java)
                    .equalTo(ChainInfoDB::caip.name, caip)
                    .findFirst()
                    ?.let { chainInfo ->
                        return@let it.copyFromRealm(chainInfo)
                    }
        }
    }

    /**
     * Only existence is checked, so the managed result is not copied.
     */
    fun doesChainInfoExist(chainId: Long): Boolean {
        val caip = ChainCode(ChainNamespace.EVM, chainId.toString()).caip
        return realmManager.getLocalInstance()
                .where(ChainInfoDB::class.java)
                .equalTo(ChainInfoDB::caip.name, caip)
                .findFirst() != null
    }

    /**
     * A null list applies no filter and returns all records; otherwise a record matches if its
     * caip is among the non-empty caips or its slug is among the non-null slugs.
     */
    fun getListWithChainCodes(withChainCodes: List<ChainCode>? = null): List<ChainInfoDB> {
        Realm.getDefaultInstance().use { realm ->
            return realmManager.getLocalInstance()
                .where(ChainInfoDB::class.java)
                .apply {
                    withChainCodes?.let { chainCodes ->
                        run {
                            `in`(
                                ChainInfoDB::caip.name,
                                chainCodes.mapNotNull { chainCode -> chainCode.caip.takeIf { caip ->
                                    caip.isNotEmpty()
                                } }.toTypedArray()
                            )

                            // Each in() gets its own array, so caips and slugs do not need to line
                            // up with each other.
                            or()

                            `in`(
                                ChainInfoDB::chainSlug.name,
                                chainCodes.mapNotNull { chainCode -> chainCode.slug }.toTypedArray()
                            )
                        }
                    }
                }
                .findAll().map {
                    // Copies are detached through the default instance; distinct then drops
                    // entries that are equal to earlier ones.
                    return@map it.let { chainInfo ->
                        return@let realm.copyFromRealm(chainInfo)
                    }
                }
                .distinct()
        }
    }

    /**
     * Ids are turned into EVM caips, so a null list returns all records and an empty list matches
     * none of them.
     */
    fun getList(withChainIds: List<Long>? = null): List<ChainInfoDB> {
        Realm.getDefaultInstance().use { realm ->
            return realmManager.getLocalInstance()
                    .where(ChainInfoDB::class.java)
                    .apply {
                        withChainIds?.let { ids ->
                            `in`(ChainInfoDB::caip.name, ids.map { ChainCode(ChainNamespace.EVM, it.toString()).caip }.toTypedArray())
                        }
                    }.findAll().map {
                        it.let { chainInfo ->
                            return@let realm.copyFromRealm(chainInfo)
                        }
                    }
        }
    }

    fun observeList(includeTestnets: Boolean = true): Flowable<List<ChainInfoDB>> {
        val query =
            realmManager.getLocalInstance().where(ChainInfoDB::class.java)

        // The testnet filter has to be on the query before it is passed to toFlowableList.
        if (!includeTestnets) {
            query.equalTo(ChainInfoDB::isTestnet.name, false)
        }

        return with(RealmExtensions) { query.toFlowableList(realmManager.getLocalInstance()) }
    }

    /**
     * Same filtering as observeList, but returns a one-time list of detached copies.
     */
    fun getList(includeTestnets: Boolean = true): List<ChainInfoDB> {
        val query =
            realmManager.getLocalInstance().where(ChainInfoDB::class.java)

        if (!includeTestnets) {
            query.equalTo(ChainInfoDB::isTestnet.name, false)
        }

        val results = query.findAll()

        return results.map(realmManager.getLocalInstance()::copyFromRealm)
    }

    /**
     * Only records flagged as supported are returned, as detached copies.
     */
    fun getSupportedList(): List<ChainInfoDB> {
        val results =
            realmManager.getLocalInstance().where(ChainInfoDB::class.java)
                .equalTo(ChainInfoDB::isSupported.name, true).findAll()

        return results.map(realmManager.getLocalInstance()::copyFromRealm)
    }

    /**
     * Fills in data for incoming chains that have no slug from a stored record with the same caip
     * that does have one.
     */
    fun mergeWithChainSlugsIfAny(list: List<ChainInfoDB>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val mergedValues = list.map {
                    // The comparison is true both when the slug is null and when it is blank, so
                    // both cases look up a stored record.
                    if (it.chainSlug?.isBlank()  != false) {
                        val existing = realm.where(ChainInfoDB::class.java)
                                .equalTo(ChainInfoDB::caip.name, it.caip)
                                .findFirst()?.let(realm::copyFromRealm)

                        // take over the support flags of a stored chain that already has a slug
                        if (existing?.chainSlug?.isNotBlank() == true) {
                            // Example: incoming slug null, stored slug "abc", so the incoming
                            // record takes "abc", every support flag and isConnected from the
                            // stored record before the upsert.
                            it.supportsPositions = existing.supportsPositions
                            it.chainSlug = existing.chainSlug
                            it.isSupported = existing.isSupported
                            it.supportsGasPrice = existing.supportsGasPrice
                            it.supportsActions = existing.supportsActions
                            it.supportsBridge = existing.supportsBridge
                            it.supportsTrading = existing.supportsTrading
                            it.supportsNftPositions = existing.supportsNftPositions
                            it.supportsInstantPositions = existing.supportsInstantPositions

                            it.isConnected = existing.isConnected
                        }

                        return@map it
                    }

                    // Chains that already have a non-blank slug are written unchanged.
                    return@map it
                }

                realm.copyToRealmOrUpdate(mergedValues)
            }
        }
    }

    /**
     * A plain upsert that keeps no stored field, unlike the partial saves.
     */
    fun save(chainInfoDB: ChainInfoDB) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(chainInfoDB)
            }
        }
    }

    /**
     * Builds the same slug-or-caip condition as get(chainCode) and reports only whether a record
     * matches.
     */
    fun doesChainInfoExist(chainCode: ChainCode): Boolean {
        return realmManager.getLocalInstance()
            .where(ChainInfoDB::class.java)
            .apply {
                if (chainCode.slug.isNullOrEmpty().not()) {
                    equalTo(ChainInfoDB::chainSlug.name, chainCode.slug)
                }

                if (chainCode.caip.isNotEmpty()) {
                    if (chainCode.slug.isNullOrEmpty().not()) {
                        or()
                    }
                    equalTo(ChainInfoDB::caip.name, chainCode.caip)
                }

            }
            .findFirst() != null
    }

    /**
     * Records that are testnets or flagged supported are deleted; records that are neither stay in
     * place.
     */
    fun deleteMainnetAndTestnets() {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                it.where(ChainInfoDB::class.java)
                        .equalTo(ChainInfoDB::isTestnet.name, true)
                        .or()
                        .equalTo(ChainInfoDB::isSupported.name, true)
                        .findAll()
                        ?.deleteAllFromRealm()
            }
        }
    }
}

/*
 * Reads and writes HistoryActionDB records in Realm for account history, including pending
 * transactions. Reads use realmManager's local instance and mostly return copyFromRealm copies,
 * sorted newest first by _timestamp, so callers get objects detached from the database. Writes
 * open the default Realm in a use block and run a transaction, so the instance is closed when the
 * method returns. Actions are found by id, accountAddress or _isPending, or by the nested
 * transaction hash and chainSlug. Each delete path calls deleteInnerObjects on every action first,
 * so its label, content, transfers, type and transaction are removed with it.
 */
package io.dalledor.android.core.data.model.db

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import io.realm.Sort
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.core.data.realm.model.TransactionStatus

class HistoryLocalDataSource(private val realmManager: RealmManager) {

    /**
     * Returns only actions whose _isPending flag is true, across all accounts, newest first.
     */
    fun getAllPendingHistoryActions(): List<HistoryActionDB> {
        val query = realmManager.getLocalInstance()
            .where(HistoryActionDB::class.java)
            .sort("_timestamp", Sort.DESCENDING)
            .equalTo("_isPending", true)

        return realmManager.getLocalInstance()
            .copyFromRealm(query.findAll())
    }

    /**
     * No _isPending condition is applied here, so this returns every stored action of every
     * account, newest first.
     */
    fun getPendingHistoryActions(): List<HistoryActionDB> {
        val query = realmManager.getLocalInstance()
            .where(HistoryActionDB::class.java)
            .sort("_timestamp", Sort.DESCENDING)

        return realmManager.getLocalInstance()
            .copyFromRealm(query.findAll())
    }

    fun getHistoryActionsWithPendingTransactions(address: String, chainSlug: String? = null): List<HistoryActionDB> {

        val query = realmManager.getLocalInstance()
            .where(HistoryActionDB::class.java)
            .sort("_timestamp", Sort.DESCENDING)
            .equalTo("accountAddress", address)
            .equalTo("_isPending", true)
        // A null chainSlug or the value "all" leaves the chain unrestricted. Any other value adds
        // a match on transaction.chainSlug. The query object is built in place, so the added
        // condition applies to findAll below.
        chainSlug?.let {
            if (it != "all")
                query.equalTo("transaction.chainSlug", chainSlug)
        }
        return realmManager.getLocalInstance().copyFromRealm(query.findAll())
    }

    /**
     * Rewrites the hash on every action whose transaction has oldHash. The write runs
     * synchronously, so the change is visible when the method returns. If nothing matches, the
     * data is left unchanged.
     */
    fun updateHistoryPendingActionHash(oldHash: String, newHash: String) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val query = realm.where(HistoryActionDB::class.java)
                    .equalTo("transaction.hash", oldHash)
                val transactionDBs = query.findAll()

                for (transactionDB in transactionDBs) {
                    transactionDB.transaction?.hash = newHash
                }
            }
        }
    }

    fun getTransactionsForChainSlugs(
        address: String,
        slugs: List<String>
    ): List<HistoryActionDB> {

        val dataList = realmManager.getLocalInstance()
            .where(HistoryActionDB::class.java)
            .equalTo("accountAddress", address)
            .`in`("transaction.chainSlug", slugs.toTypedArray())
            .sort("_timestamp", Sort.DESCENDING)
            .findAll()
        return realmManager.getLocalInstance()
            .copyFromRealm(dataList)
    }

    /**
     * Inserts the action, or replaces it by primary key, in an asynchronous transaction, so the
     * method can return before the write is done.
     */
    fun savePendingHistoryAction(action: HistoryActionDB) {
        Realm.getDefaultInstance().use {
            it.executeTransactionAsync { realm ->
                realm.copyToRealmOrUpdate(action)
            }
        }
    }

    /**
     * Replaces the account's confirmed history with actions. actions must be non-empty, because
     * actions[0] supplies the account address and an empty list throws. Pending actions and
     * actions on custom chains are kept.
     */
    fun updateHistoryActions(
        actions: List<HistoryActionDB>,
        customChainsSlugs: List<String>
    ) {
        Realm.getDefaultInstance().use {
            // not() negates only the in() that follows it, so this selects non-pending actions
            // whose chain is outside customChainsSlugs. Example: with custom slug x, an old
            // confirmed action on x is kept, while one on any other chain is deleted.
            it.executeTransaction { realm ->
                val oldActions = realm.where(HistoryActionDB::class.java)
                    .equalTo("accountAddress", actions[0].accountAddress)
                    .equalTo("_isPending", false)
                    .not()
                    .`in`("transaction.chainSlug", customChainsSlugs.toTypedArray())
                    .findAll()
                // Children are deleted first, while the parent actions are still valid to read.
                oldActions.forEach { historyActionDB -> deleteInnerObjects(historyActionDB) }
                oldActions.deleteAllFromRealm()
                // The insert happens in the same transaction as the delete, so no reader sees a
                // mix of the old and new lists.
                realm.copyToRealmOrUpdate(actions)
            }
        }
    }

    /**
     * Joins the account's pending actions, as a frozen result set, with detached copies of its
     * confirmed actions. Each part is sorted newest first, but the parts are not merged by time,
     * so pending actions always come before confirmed ones.
     */
    fun getUnmanagedHistoryActions(address: String): List<HistoryActionDB> {
        val mm = realmManager
        return mm.getLocalInstance()
            .where(HistoryActionDB::class.java)
            .equalTo("accountAddress", address)
            .equalTo("_isPending", true)
            .sort("_timestamp", Sort.DESCENDING)
            .findAll().freeze() +
                mm.getLocalInstance()
                    .copyFromRealm(
                        mm.getLocalInstance()
                            .where(HistoryActionDB::class.java)
                            .equalTo("accountAddress", address)
                            .equalTo("_isPending", false)
                            .sort("_timestamp", Sort.DESCENDING)
                            .findAll().freeze()
                    )
    }

    /**
     * True when the address has at least one action, pending or not.
     */
    fun hasCachedHistoryActions(accountAddress: String): Boolean {
        return realmManager.getLocalInstance()
            .where(HistoryActionDB::class.java)
            .equalTo("accountAddress", accountAddress)
            .count() > 0
    }

    /**
     * True when any of the given addresses has at least one pending action.
     */
    fun hasPendingHistoryActions(accountAddress: Array<String>): Boolean {
        return realmManager.getLocalInstance()
            .where(HistoryActionDB::class.java)
            .equalTo("_isPending", true)
            .`in`("accountAddress", accountAddress)
            .count() > 0
    }

    /**
     * Marks the first action with this id as no longer pending and sets its transaction status to
     * SUCCESS or FAILED. An unknown id does nothing. An action with no transaction only loses its
     * pending flag.
     */
    fun setPendingTransactionCompleted(actionId: String, successful: Boolean) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val historyActionDB = realm.where(HistoryActionDB::class.java)
                    .equalTo("id", actionId)
                    .findFirst()
                historyActionDB?.let {
                    it.setPendingState(false)
                    it.transaction?._status = (
                        if (successful) TransactionStatus.SUCCESS
                            .value else TransactionStatus.FAILED.value
                    )
                    realm.copyToRealmOrUpdate(it)
                }
            }
        }
    }

    /**
     * Works like setPendingTransactionCompleted but matches on the transaction hash. If several
     * actions share the hash, only the first match is updated.
     */
    fun setPendingTransactionCompletedByHash(hash: String, successful: Boolean) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val historyActionDB = realm.where(HistoryActionDB::class.java)
                    .equalTo("transaction.hash", hash)
                    .findFirst()
                historyActionDB?.let {
                    it.setPendingState(false)
                    it.transaction?._status = (
                        if (successful) TransactionStatus.SUCCESS
                            .value else TransactionStatus.FAILED.value
                    )
                    realm.copyToRealmOrUpdate(it)
                }
            }
        }
    }

    /**
     * Deletes the actions with this id, children first. If no action matches, nothing happens.
     */
    fun deleteHistoryAction(actionId: String) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val toBeDeleted = realm.where(HistoryActionDB::class.java)
                    .equalTo("id", actionId)
                    .findAll()
                toBeDeleted.forEach { historyActionDB -> deleteInnerObjects(historyActionDB) }
                toBeDeleted.deleteAllFromRealm()
            }
        }
    }

    /**
     * Batch form of deleteHistoryAction. One transaction removes all the listed ids together.
     */
    fun deleteHistoryActions(actionIds: List<String>) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val toBeDeleted = realm.where(HistoryActionDB::class.java)
                    .`in`("id", actionIds.toTypedArray())
                    .findAll()
                toBeDeleted.forEach { historyActionDB -> deleteInnerObjects(historyActionDB) }
                toBeDeleted.deleteAllFromRealm()
            }
        }
    }

    fun deleteAccountHistoryActions(accountAddress: String) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->

                val addresses = if (accountAddress == "all_wallets") {
                    val publicAddressesContainer =
                        realm.where(PublicAddressesContainer::class.java).findFirst()
                    publicAddressesContainer?.addresses
                        ?.map { it.first }
                        ?.filter { it.isInSummary }?.map { it.address }
                        ?.toList()
                } else {
                    listOf(accountAddress)
                }

                addresses?.takeIf { it.isNotEmpty() }?.let {
                    val query =
                        realm.where(HistoryActionDB::class.java)
                    // or() between each equalTo builds address1 OR address2 OR ...; the index
                    // check avoids a trailing or(). An empty list is skipped, because a query with
                    // no condition would match every action.
                    it.forEachIndexed { index, address ->
                        query.equalTo("accountAddress", address)
                        if (it.lastIndex > index)
                            query.or()
                    }
                    val toBeDeleted = query.findAll()
                    toBeDeleted.forEach { historyActionDB -> deleteInnerObjects(historyActionDB) }
                    toBeDeleted.deleteAllFromRealm()
                }
            }
        }
    }

    // Deletes the nested objects of an action before the action itself is deleted
    private fun deleteInnerObjects(historyAction: HistoryActionDB) {
        // Transfers are deleted before content because they are reached through content, and once
        // content is deleted they can no longer be read here. The isValid checks skip objects that
        // were already removed. Any exception is recorded to Crashlytics and not rethrown, so the
        // caller still deletes the action itself.
        try {
            historyAction.label?.let {
                if (it.isValid) it.deleteFromRealm()
            }
            historyAction.content?.transfers?.let { transfers ->
                for (transfer in transfers.outgoing) {
                    if (transfer.isValid)
                        transfer.deleteFromRealm()
                }
                for (transfer in transfers.incoming) {
                    if (transfer.isValid)
                        transfer.deleteFromRealm()
                }
            }
            historyAction.content?.let {
                if (it.isValid) it.deleteFromRealm()
            }
            // type is used without a null check, unlike the other child objects.
            historyAction.type.let {
                if (it.isValid) it.deleteFromRealm()
            }
            historyAction.transaction?.let {
                if (it.isValid) it.deleteFromRealm()
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

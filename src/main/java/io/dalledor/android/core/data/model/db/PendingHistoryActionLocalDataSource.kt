/*
 * Reads and writes pending history actions, such as unconfirmed transactions, in Realm, keyed by
 * hash and also searchable by nonce, account address and chain id. Reads go through
 * realmManager.localInstance, and writes open the default Realm instance and close it through use.
 * The list reads return detached copies. The single-item reads return managed objects tied to
 * localInstance. Several writes run in async transactions, so their effects may not be visible to
 * a read made right after the call returns.
 */
package io.dalledor.android.core.data.model.db

import io.realm.Realm
import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer

class PendingHistoryActionLocalDataSource(
    private val realmManager: RealmManager
) {

    /**
     * Returns detached copies of every stored action, with no filter on account or chain.
     */
    fun getAllPendingActions(): List<PendingHistoryActionDb> {
        val pendingActions = realmManager.localInstance
            .where(PendingHistoryActionDb::class.java)
            .findAll()

        // copyFromRealm detaches the results, so the list stays readable independently of the
        // Realm instance that loaded it.
        return realmManager.localInstance.copyFromRealm(pendingActions)
    }


    fun getHistoryPendingAction(hash: String): PendingHistoryActionDb? {
        // Refreshing first lets this lookup see commits made by other Realm instances, including
        // the async writes below.
        realmManager.localInstance.refresh()
        return realmManager.localInstance
            .where(PendingHistoryActionDb::class.java)
            .equalTo("hash", hash)
            .findFirst()
    }

    fun getHistoryPendingActionByNonce(nonce: String): PendingHistoryActionDb? {
        return realmManager.localInstance
            .where(PendingHistoryActionDb::class.java)
            .equalTo("nonce", nonce)
            .findFirst()
    }

    fun getHistoryPendingActions(
        accountAddress: String,
        chainEvmId: Long
    ): List<PendingHistoryActionDb> {
        val pendingTransactionsDb = realmManager.localInstance
            .where(PendingHistoryActionDb::class.java)
            .equalTo("accountAddress", accountAddress)
            .equalTo("chainEvmId", chainEvmId)
            .findAll()

        return realmManager.localInstance.copyFromRealm(pendingTransactionsDb)
    }


    /**
     * Does nothing if no action has this hash.
     */
    fun updateHistoryPendingAction(hash: String, status: PendingTransactionStatus) {
        val historyPendingActionDb = getHistoryPendingAction(hash)
        if (historyPendingActionDb != null) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    historyPendingActionDb.pendingActionStatus = status.value
                    it.copyToRealmOrUpdate(historyPendingActionDb)
                }
            }
        }
    }

    /**
     * Deletes the actions whose hash is in the list, in a background transaction, together with
     * their gas price objects.
     */
    fun deletePendingHistoryAction(hashes: List<String>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync {
                val historyPendingActionsDb = it
                    .where(PendingHistoryActionDb::class.java)
                    .`in`("hash", hashes.toTypedArray())
                    .findAll()

                // deleteAllFromRealm removes only the action rows, so the linked gas price objects
                // are deleted here first. Their inner objects go before gasPrice itself, because
                // its links can't be read once it is deleted.
                historyPendingActionsDb?.forEach {
                    it.gasPrice?.classicGasPrice?.deleteFromRealm()
                    it.gasPrice?.eip1559?.deleteFromRealm()
                    it.gasPrice?.deleteFromRealm()
                }
                historyPendingActionsDb?.deleteAllFromRealm()
            }
        }
    }

    fun savePendingHistoryAction(
        action: PendingHistoryActionDb
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm ->
                realm.copyToRealmOrUpdate(action)
            }
        }
    }

    fun updatePendingHistoryActions(pendingHistoryActions: List<PendingHistoryActionDb>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm ->
                realm.copyToRealmOrUpdate(pendingHistoryActions)
            }
        }
    }

    /**
     * Synchronously deletes the pending actions of one account. The value "all_wallets" covers
     * every address marked isInSummary.
     */
    fun deleteAccountHistoryActions(accountAddress: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The list is null when no PublicAddressesContainer exists. It may also be empty
                // if no address is in the summary.
                val addresses: List<String>? = when {
                    // Every wallet address that is shown in the summary
                    accountAddress == "all_wallets" -> {
                        it.where(PublicAddressesContainer::class.java)
                            .findFirst()?.addresses?.map { it.first }?.filter {
                                it.isInSummary
                            }?.map { it.address }?.toList()
                    }
                    else -> listOf(accountAddress)
                }

                // Empty or null lists are skipped because a query with no conditions would match,
                // and delete, every row.
                addresses?.takeIf { it.isNotEmpty() }?.let { addressesValue ->
                    it.where(PendingHistoryActionDb::class.java).apply {
                        // Chains equalTo conditions with or() between them but not after the last.
                        // For example, [A, B, C] gives A or B or C: index 0 and index 1 add or(),
                        // and index 2 (lastIndex) doesn't.
                        addressesValue.forEachIndexed { index, address ->
                            equalTo("accountAddress", address)
                            if (addressesValue.lastIndex > index) {
                                or()
                            }
                        }
                    }.findAll().deleteAllFromRealm()
                }
            }
        }
    }

    fun deleteAllPendingHistoryActions() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync {
                it.where(PendingHistoryActionDb::class.java)
                    .findAll().deleteAllFromRealm()
            }
        }
    }
}

/*
 * Keeps one portfolio PnL record per address in Realm. getPortfolioPnl exposes that record as a
 * Flowable of an Optional. updatePortfolioPnl replaces a record's data but keeps the user's stored
 * PnL type. updateSelectedPnlType changes only that type. Each write runs synchronously in a
 * transaction on a default instance that use closes afterwards.
 */
package io.dalledor.android.core.data.model.db

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmExtensions
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.PnLType
import io.dalledor.android.core.data.realm.model.PortfolioPnLDB

class PortfolioLocalDataSource(
    private val realmManager: RealmManager
) {
    fun getPortfolioPnl(address: String): Flowable<Optional<PortfolioPnLDB>> {
        // This instance is handed to toFlowableOptional rather than closed here.
        val realm = Realm.getDefaultInstance()

        return with(RealmExtensions) {
            realm.where(PortfolioPnLDB::class.java)
                .equalTo("address", address)
                .toFlowableOptional(realm)
        }
    }

    fun updatePortfolioPnl(
        portfolioPnLDb: PortfolioPnLDB
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val pnlRealm1 =
                    realm.where(PortfolioPnLDB::class.java)
                        .equalTo("address", portfolioPnLDb.address)
                        .findFirst()
                // For an existing address, the stored selected type overrides the incoming one,
                // and the record is marked loaded before it is written. The write at 192 then ends
                // the transaction, so the one at 195 runs only for an address with no stored
                // record.
                if (pnlRealm1 != null) {
                    portfolioPnLDb.selectedPnLType = pnlRealm1.selectedPnLType
                    portfolioPnLDb.isPnlLoaded = true

                    if (it.copyToRealmOrUpdate(portfolioPnLDb) != null) return@executeTransaction
                }

                // New addresses are written as given, with the caller's isPnlLoaded and
                // selectedPnLType.
                it.copyToRealmOrUpdate(portfolioPnLDb)
            }
        }
    }

    fun deletePortfolioPnl(address: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(PortfolioPnLDB::class.java)
                    .equalTo("address", address)
                    .findFirst()?.deleteFromRealm()
            }
        }
    }

    fun updateSelectedPnlType(
        address: String,
        pnlType: PnLType
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            realm.executeTransaction {
                val pnlRealm = it
                    .where(PortfolioPnLDB::class.java)
                    .equalTo("address", address)
                    .findFirst()

                // An address with no stored record is left unchanged.
                if (pnlRealm != null) {
                    pnlRealm.selectedPnLType = pnlType.value
                    it.copyToRealmOrUpdate(pnlRealm)
                }
            }
        }
    }
}

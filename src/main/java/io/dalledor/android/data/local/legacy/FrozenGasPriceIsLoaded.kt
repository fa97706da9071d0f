package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB

/**
 * Passes the frozen speed transaction snapshot only if it is loaded; a synchronous findAll() result
 * always is.
 */
private object FrozenGasPriceIsLoaded : (RealmResults<SpeedTransactionDB>) -> Boolean {
    override fun invoke(it: RealmResults<SpeedTransactionDB>): Boolean {
        return it.isLoaded
    }
}

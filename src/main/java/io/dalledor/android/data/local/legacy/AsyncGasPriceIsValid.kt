/*
 * A predicate that passes speed transaction results only while they are valid, before their Realm
 * is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB

private object AsyncGasPriceIsValid : (RealmResults<SpeedTransactionDB>) -> Boolean {
    override fun invoke(it: RealmResults<SpeedTransactionDB>): Boolean {
        return it.isValid
    }
}

/*
 * Wraps RealmResults.isValid as a predicate on speed transaction results; it returns false once
 * their Realm is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB

private object FrozenGasPriceIsValid : (RealmResults<SpeedTransactionDB>) -> Boolean {
    override fun invoke(it: RealmResults<SpeedTransactionDB>): Boolean {
        return it.isValid
    }
}

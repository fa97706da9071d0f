/*
 * A predicate that passes speed transaction results once their asynchronous query has finished
 * loading.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB

private object AsyncGasPriceIsLoaded : (RealmResults<SpeedTransactionDB>) -> Boolean {
    override fun invoke(it: RealmResults<SpeedTransactionDB>): Boolean {
        return it.isLoaded
    }
}

/*
 * Reports whether any pending history action's type, resolved through getTypeValue, equals CLAIM;
 * the search stops at the first match and an empty set gives false.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionType

private object ClaimingCheck : (RealmResults<HistoryActionDB>) -> Boolean {
    override fun invoke(pendingActions: RealmResults<HistoryActionDB>): Boolean {
        return pendingActions.any { it.type.getTypeValue() == TransactionType.CLAIM }
    }
}

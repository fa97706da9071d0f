package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionType

/**
 * Return True or False if it's pending `claim`
 */
internal object IsClaimingPredicate : (RealmResults<HistoryActionDB>) -> Boolean {

  /**
   * Looks only at the action type: true as soon as any action's type value is CLAIM, false for an
   * empty result.
   */
  override fun invoke(pendingActions: RealmResults<HistoryActionDB>): Boolean {
    return pendingActions.any { action ->
      action.type.getTypeValue() == TransactionType.CLAIM
    }
  }
}

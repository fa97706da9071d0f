/*
 * Tests key-value query results, returning true while they are usable and false once their Realm
 * is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair

internal object ObserveAccountsValid : (RealmResults<KeyValuePair>) -> Boolean {

  override fun invoke(it: RealmResults<KeyValuePair>): Boolean {
    return it.isValid
  }
}

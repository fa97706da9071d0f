/*
 * Tests key-value query results, returning true once Realm has finished loading them and false
 * before then.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair

internal object ObserveAccountsLoaded : (RealmResults<KeyValuePair>) -> Boolean {

  override fun invoke(it: RealmResults<KeyValuePair>): Boolean {
    return it.isLoaded
  }
}

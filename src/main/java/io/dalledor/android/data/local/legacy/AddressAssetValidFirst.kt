/*
 * Tests address position query results, returning true while they are usable and false once their
 * Realm instance has been closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressPositionDB

internal object AddressAssetValidFirst : (RealmResults<AddressPositionDB>) -> Boolean {

  override fun invoke(it: RealmResults<AddressPositionDB>): Boolean {
    return it.isValid
  }
}

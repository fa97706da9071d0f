/*
 * Tests address position query results, returning true once Realm has finished loading them and
 * false while loading is pending.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressPositionDB

internal object AddressAssetLoadedFirst : (RealmResults<AddressPositionDB>) -> Boolean {

  override fun invoke(it: RealmResults<AddressPositionDB>): Boolean {
    return it.isLoaded
  }
}

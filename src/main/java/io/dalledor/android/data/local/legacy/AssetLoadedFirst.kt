/*
 * Tests asset query results, returning true once Realm has finished loading them and false before
 * then.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

internal object AssetLoadedFirst : (RealmResults<Asset>) -> Boolean {

  override fun invoke(it: RealmResults<Asset>): Boolean {
    return it.isLoaded
  }
}

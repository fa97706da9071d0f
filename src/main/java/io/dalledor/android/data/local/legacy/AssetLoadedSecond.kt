/*
 * Same loaded check for asset query results: true once Realm has finished loading them, false
 * before then.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

internal object AssetLoadedSecond : (RealmResults<Asset>) -> Boolean {

  override fun invoke(it: RealmResults<Asset>): Boolean {
    return it.isLoaded
  }
}

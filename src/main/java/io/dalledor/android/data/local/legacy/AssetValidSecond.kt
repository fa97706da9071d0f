/*
 * Same validity check for asset query results: true while usable, false after their Realm instance
 * is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

internal object AssetValidSecond : (RealmResults<Asset>) -> Boolean {

  override fun invoke(it: RealmResults<Asset>): Boolean {
    return it.isValid
  }
}

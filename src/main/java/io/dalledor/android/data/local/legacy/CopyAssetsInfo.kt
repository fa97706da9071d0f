/*
 * Turns asset info objects into unmanaged in-memory copies through the default Realm, which use
 * closes afterwards, even if copying throws.
 */
package io.dalledor.android.data.local.legacy

import io.realm.Realm
import io.dalledor.android.core.data.realm.model.AssetInfo

/**
 * Copy assets from Realm to Memory
 */
internal object CopyAssetsInfo : (List<AssetInfo>) -> (List<AssetInfo>) {

  override fun invoke(it: List<AssetInfo>): List<AssetInfo> {
    val realm = Realm.getDefaultInstance()

    return realm.use { r -> r.copyFromRealm(it) }
  }
}

/*
 * Wraps the first asset of the results in an Optional, or None when the results are empty; the
 * element itself is returned, not copied.
 */
package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

/**
 * Get first asset if it exists
 */
internal object AssetFirstOptional : (RealmResults<Asset>) -> Optional<Asset> {

  override fun invoke(it: RealmResults<Asset>): Optional<Asset> {
    return it.firstOrNull().toOptional()
  }
}

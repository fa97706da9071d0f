/*
 * A Realm row for one component asset and its quantity, share and allocation; all-default
 * parameters give Realm a no-argument constructor.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnderlyingAsset(
  @PrimaryKey
  var id: String = "",
  var asset: Asset? = Asset(),
  var quantity: Double = 0.0,
  var share: Double? = null,
  var allocation: Double? = null,
) : RealmObject()

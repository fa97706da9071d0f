/*
 * Reads an NFT total value's price type by parsing mType as an NFTPriceType name.
 */
package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.data.realm.model.NFTTotalValue
import io.dalledor.android.data.prefs.models.NFTPriceType

val NFTTotalValue.type get() = NFTPriceType.valueOf(mType)

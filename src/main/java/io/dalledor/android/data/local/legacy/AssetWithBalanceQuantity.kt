/*
 * Pairs a fixed asset with the quantity of the first address position in the list, freezing that
 * position before reading it. The second element is Some(quantity) or null, never None: an empty
 * list or null quantity gives null, so callers must test for null rather than None.
 */
package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset

import java.math.BigDecimal

internal class AssetWithBalanceQuantity(
    private val asset: Asset
) : (List<AddressPositionDB>) -> Pair<Asset, Optional<BigDecimal>?> {

    override fun invoke(it: List<AddressPositionDB>): Pair<Asset, Optional<BigDecimal>?> {
        val listedAsset = it.firstOrNull()
        val frozenAsset = listedAsset?.freeze<AddressPositionDB>()
        val quantity = frozenAsset?.quantity
        return asset to if (listedAsset != null && frozenAsset != null && quantity != null) {
            quantity.toOptional()
        } else {
            null
        }
    }
}

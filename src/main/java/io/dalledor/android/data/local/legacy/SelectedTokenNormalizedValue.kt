/*
 * Pairs a fixed optional asset with the normalized value of the first address position in the
 * given list.
 */
package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import java.math.BigDecimal

private class SelectedTokenNormalizedValue(
    private val asset: Optional<Asset>
): (List<AddressPositionDB>) -> Pair<Optional<Asset>, Optional<BigDecimal>?> {
    /**
     * An empty list or a null normalizedValue makes the second element null, not an empty
     * Optional.
     */
    override fun invoke(it: List<AddressPositionDB>): Pair<Optional<Asset>, Optional<BigDecimal>?> =
        asset to it.firstOrNull()?.normalizedValue?.toOptional()
}

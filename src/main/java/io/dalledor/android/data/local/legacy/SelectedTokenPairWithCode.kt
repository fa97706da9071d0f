/*
 * Pairs an optional asset with an asset code, using the received code when present and otherwise
 * the first stored token's code.
 */
package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.TokenToExchange

private class SelectedTokenPairWithCode(
    private val receivedAssetCode: String?,
    private val tokenToExchange: RealmResults<TokenToExchange>,
): (Optional<Asset>) -> Pair<Optional<Asset>, String> {
    /**
     * When receivedAssetCode is null, the token results must be non-empty with a non-null first
     * element, or first() or !! throws.
     */
    override fun invoke(asset: Optional<Asset>): Pair<Optional<Asset>, String> = asset to
            (receivedAssetCode ?: tokenToExchange.first()!!.assetCode)
}
